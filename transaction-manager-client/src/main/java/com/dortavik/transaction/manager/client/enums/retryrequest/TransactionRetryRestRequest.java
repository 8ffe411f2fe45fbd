/*
 * Binds each transaction-manager call to its endpoint path, HTTP method, response type and a flag,
 * in the shape RetryRestRequest expects. Lombok generates the getters and an all-args constructor
 * that each constant feeds its four values to, in field order.
 */
package com.dortavik.transaction.manager.client.enums.retryrequest;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.transaction.manager.client.constants.UrlConstants;
import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

@Getter
@AllArgsConstructor
public enum TransactionRetryRestRequest implements RetryRestRequest {

  /**
   * Posts to the transaction path and reads the reply as a string.
   */
  CREATE_TRANSACTION(
      UrlConstants.TRANSACTION,
      HttpMethod.POST,
      ResponseJavaTypes.STRING,
      false
  ),
  REMOVE_TRANSACTION_BY_REQUEST_ID(
      UrlConstants.REMOVE_TRANSACTION_BY_REQUEST_ID,
      HttpMethod.DELETE,
      ResponseJavaTypes.STRING,
      false
  ),
  REMOVE_TRANSACTION_BY_REFERENCE(
      UrlConstants.REMOVE_TRANSACTION_BY_REFERENCE,
      HttpMethod.DELETE,
      ResponseJavaTypes.STRING,
      false
  );

  @NonNull
  private String endpoint;

  @NonNull
  private HttpMethod httpMethod;

  @NonNull
  private JavaType returnType;

  /**
   * Every constant in this enum sets this to false.
   */
  private boolean retryEndpoint;
}
