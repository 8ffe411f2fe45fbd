/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.service;

import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Map;
import java.util.Optional;

import org.springframework.core.env.Environment;

public interface RestService {

  /**
   * Sets the base URL that every endpoint is joined to, and the prefix under which
   * {@code <prefix>.retry.count} and {@code <prefix>.timeout.millis} are read from the environment.
   */
  void initialise(Environment environment, String baseUrl,
      RestExecutorWithTimeout restExecutorWithTimeout, String propertyPrefix);

  /**
   * Sends the request and reads a 2xx answer as the request's return type; an empty answer gives
   * Optional.empty(). A null timeoutMillis falls back to the configured timeout.
   */
  <T> Optional<T> executeRest(RetryRestRequest request, Map<String, String> pathVariables,
      Map<String, String> queryParams, Object body, Long timeoutMillis,
      Map<String, String> headers) throws ZoomRestException;
}
