/*
 * Each constant describes one call as the RestService expects it: the endpoint path, the HTTP
 * method, the Jackson type the response body is read into, and whether the call may be retried.
 * Constants like this are the first argument to executeRest, as ClientCollectionDetailsServiceImpl
 * shows with its own enum.
 */
package com.dortavik.transaction.book.client.enums.retryrequest;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.transaction.book.client.constants.UrlConstants;
import com.dortavik.transaction.book.client.utils.TransactionBookResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

/**
 * The only call here is a GET that returns a list, matching TransactionService.getTransactions. It
 * is marked for retry.
 */
@AllArgsConstructor
@Getter
public enum TransactionRetryRestRequest implements RetryRestRequest {
    /**
     * Arguments follow field order; the test reads the result of this call back as a list of
     * TransactionResponseDto.
     */
    GET_TRANSACTION(UrlConstants.TRANSACTION, HttpMethod.GET,
            TransactionBookResponseJavaTypes.TRANSACTION_RESPONSE_LIST, true);

    @NonNull
    private String endpoint;

    @NonNull
    private HttpMethod httpMethod;

    @NonNull
    private JavaType returnType;

    /**
     * A primitive, so unlike the fields above it always has a value.
     */
    private boolean retryEndpoint;
}
