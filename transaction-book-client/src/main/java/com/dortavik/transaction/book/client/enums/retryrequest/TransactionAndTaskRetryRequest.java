/*
 * Describes the single REST call that creates transactions and tasks together: a POST to the
 * task-transaction URL whose response is read as a Boolean.
 */
package com.dortavik.transaction.book.client.enums.retryrequest;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.transaction.book.client.constants.UrlConstants;
import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

@AllArgsConstructor
@Getter
public enum TransactionAndTaskRetryRequest implements RetryRestRequest {
    /**
     * Not flagged for retry, like the other create and update calls.
     */
    CREATE_TRANSACTION_TASK(UrlConstants.TASK_TRANSACTION, HttpMethod.POST,
            ResponseJavaTypes.BOOLEAN, false);

    @NonNull
    private String endpoint;

    @NonNull
    private HttpMethod httpMethod;

    @NonNull
    private JavaType returnType;

    private boolean retryEndpoint;
}
