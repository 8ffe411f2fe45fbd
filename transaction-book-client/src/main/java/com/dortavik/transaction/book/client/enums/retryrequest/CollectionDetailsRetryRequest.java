/*
 * Describes the two collection REST calls, summary and details, as POSTs to fixed literal paths,
 * both flagged for retry. Each constant carries the endpoint, HTTP method and the JavaType used
 * for its response. Lombok generates the constructor and getters.
 */
package com.dortavik.transaction.book.client.enums.retryrequest;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.transaction.book.client.utils.TransactionBookResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

@AllArgsConstructor
@Getter
public enum CollectionDetailsRetryRequest implements RetryRestRequest {

    GET_COLLECTIONS_SUMMARY("/collections/summary", HttpMethod.POST, TransactionBookResponseJavaTypes
            .COLLECTION_SUMMARY_RESPONSE, true),

    /**
     * Same path prefix as the summary call, but read into the detail response type.
     */
    GET_COLLECTIONS_DETAILS("/collections/details", HttpMethod.POST, TransactionBookResponseJavaTypes
            .COLLECTION_DETAIL_RESPONSE, true);

    @NonNull
    private String endpoint;

    @NonNull
    private HttpMethod httpMethod;

    @NonNull
    private JavaType returnType;

    private boolean retryEndpoint;
}
