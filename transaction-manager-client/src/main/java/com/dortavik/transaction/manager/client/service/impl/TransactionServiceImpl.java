/*
 * Sends transaction-manager calls over REST through one RestService, which init configures once
 * Spring has injected the environment, base URL, timeout executor and property prefix. Each public
 * method picks a TransactionRetryRestRequest constant for the endpoint and HTTP method, supplies a
 * path variable or an argument where the call needs one, and passes credential headers built by
 * ClientApiUtils. The Optional result comes straight from executeRest.
 */
package com.dortavik.transaction.manager.client.service.impl;

import com.dortavik.transaction.manager.client.constants.Constants;
import com.dortavik.transaction.manager.client.dto.CollectionRequestDto;
import com.dortavik.transaction.manager.client.enums.retryrequest.TransactionRetryRestRequest;
import com.dortavik.transaction.manager.client.service.TransactionService;
import com.dortavik.transaction.manager.client.utils.ClientApiUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestService;
import com.dortavik.zoom.util.rest.service.impl.RestServiceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class TransactionServiceImpl implements TransactionService {

  /**
   * Created here rather than injected, so init must run before any call to give it the injected
   * settings.
   */
  private final RestService restService = new RestServiceImpl();

  @Autowired
  private Environment environment;

  @Autowired
  @Qualifier("zoomUtilsZoomRestExecutorWithTimeout")
  private RestExecutorWithTimeout restExecuteWithTimeout;

  @Value("${transaction.manager.url}")
  private String baseUrl;

  @Value("${transaction.manager.property.prefix}")
  private String propertyPrefix;

  /**
   * Runs after field injection, so environment, baseUrl, the executor and the prefix are all set
   * by the time they are passed on.
   */
  @PostConstruct
  public void init() {
    restService.initialise(environment, baseUrl, restExecuteWithTimeout, propertyPrefix);
  }

  @Override
  public Optional<String> createTransactions(@NonNull String userId,
      @NonNull String clientId,
      @NonNull String secretKey,
      @NonNull CollectionRequestDto collectionRequestDto) throws ZoomRestException {
    // Both maps are empty, so only the DTO and the headers change from call to call.
    return restService.executeRest(TransactionRetryRestRequest.CREATE_TRANSACTION,
        Collections.emptyMap(),
        Collections.emptyMap(), collectionRequestDto, null,
        ClientApiUtils.getHeaders(userId, clientId, secretKey));
  }

  @Override
  public Optional<String> rollbackByRequestId(@NonNull String userId,
      @NonNull String clientId,
      @NonNull String secretKey,
      @NonNull String requestId) throws ZoomRestException {
    // A mutable map rather than emptyMap because it carries the request id under
    // Constants.REQUEST_ID for the endpoint path.
    Map<String, String> pathVariableMap = new HashMap<>();
    pathVariableMap.put(Constants.REQUEST_ID, requestId);
    return restService.executeRest(TransactionRetryRestRequest.REMOVE_TRANSACTION_BY_REQUEST_ID,
        pathVariableMap, Collections.emptyMap(), null, null,
        ClientApiUtils.getHeaders(userId, clientId, secretKey));
  }

  @Override
  public Optional<String> rollbackByReference(@NonNull String userId,
      @NonNull String clientId,
      String secretKey,
      @NonNull String reference) throws ZoomRestException {
    // Unlike the request-id variant, the reference goes in the same argument position as the
    // create call's DTO, not in a path variable map.
    return restService.executeRest(TransactionRetryRestRequest.REMOVE_TRANSACTION_BY_REFERENCE,
        Collections.emptyMap(), Collections.emptyMap(), reference, null,
        ClientApiUtils.getHeaders(userId, clientId, secretKey));
  }
}
