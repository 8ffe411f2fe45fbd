/*
 * Describes the three book-user REST calls for the shared RetryRestRequest layer. All three use
 * the same book-user URL constant and are told apart only by HTTP method. Each constant also fixes
 * the Jackson JavaType that the response is read into and a retry flag. Lombok generates the
 * constructor and the getters.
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
public enum BookUserRetryRestRequest implements RetryRestRequest {

    CREATE_BOOK_USER(UrlConstants.BOOK_USER, HttpMethod.POST, TransactionBookResponseJavaTypes.BOOK_USER_RESPONSE, false),

    UPDATE_BOOK_USER(UrlConstants.BOOK_USER, HttpMethod.PUT, TransactionBookResponseJavaTypes.BOOK_USER_RESPONSE, false),

    /**
     * retryEndpoint is true only for this read; the create and update writes carry false.
     */
    GET_BOOK_USER(UrlConstants.BOOK_USER, HttpMethod.GET, TransactionBookResponseJavaTypes.BOOK_USER_RESPONSE, true);

    @NonNull
    private String endpoint;

    @NonNull
    private HttpMethod httpMethod;

    @NonNull
    private JavaType returnType;

    private boolean retryEndpoint;
}
