/*
 * Describes the three task REST calls. All three use the task URL constant and are told apart by
 * HTTP method. Each constant pairs the method with the JavaType used to read the response and with
 * a retry flag.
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

@AllArgsConstructor
@Getter
public enum TaskRetryRestRequest implements RetryRestRequest {

    CREATE_TASK(UrlConstants.TASK, HttpMethod.POST, TransactionBookResponseJavaTypes.TASK_RESPONSE, false),

    UPDATE_TASK(UrlConstants.TASK, HttpMethod.PUT, TransactionBookResponseJavaTypes.TASK_RESPONSE, false),

    /**
     * GET reads a list of tasks, while create and update read a single task; it is the only one
     * flagged for retry.
     */
    GET_TASK(UrlConstants.TASK, HttpMethod.GET, TransactionBookResponseJavaTypes.TASK_RESPONSE_LIST, true);

    @NonNull
    private String endpoint;

    @NonNull
    private HttpMethod httpMethod;

    @NonNull
    private JavaType returnType;

    private boolean retryEndpoint;
}
