/*
 * Holds one RestService for the book client and configures it once at startup. Spring injects the
 * environment, a named executor with timeouts and two properties, then init passes them all to
 * initialise. Callers such as ClientCollectionDetailsServiceImpl reach this same instance through
 * getRestService.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestService;
import com.dortavik.zoom.util.rest.service.impl.RestServiceImpl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * The one RestService of the book client, pointed at the transaction book service's URL.
 */
@Service
public class BaseRestServiceImpl implements BaseRestService {

  /**
   * Built along with the bean, but its URL, executor and prefix are only set in init.
   */
  private final RestService restService = new RestServiceImpl();

  @Autowired
  private Environment environment;

  @Autowired
  @Qualifier("zoomUtilsZoomRestExecutorWithTimeout")
  private RestExecutorWithTimeout restExecuteWithTimeout;

  /**
   * Base URL of the book service; the test points it at the local server's port plus /book.
   */
  @Value("${transaction.book.url}")
  private String baseUrl;

  /**
   * Passed to initialise with the URL; the test sets it to transaction.book.
   */
  @Value("${transaction.book.property.prefix}")
  private String propertyPrefix;

  /**
   * Runs after injection, which is why the setup is here: when the field initialiser above runs,
   * the injected fields are still null.
   */
  @PostConstruct
  public void init() {
    restService.initialise(environment, baseUrl, restExecuteWithTimeout, propertyPrefix);
  }

  @Override
  public RestService getRestService() {
    return restService;
  }
}
