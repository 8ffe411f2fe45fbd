/*
 * Client contract for a user's collection data across book user types, in two shapes: a summary
 * and a detailed view. Both take the same request DTO along with the request, client and user IDs.
 * Both return an Optional and declare ZoomRestException.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.transaction.book.client.dto.requestdto.CollectionDetailsRequestDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionDetailsResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionSummaryResponseDto;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Optional;

import org.springframework.lang.NonNull;

public interface CollectionDetailsService {

    Optional<CollectionSummaryResponseDto> getSummaryOfUserAgainstBookUserTypes(@NonNull String requestId, @NonNull
            String clientId, @NonNull String userId, @NonNull CollectionDetailsRequestDto
            collectionDetailsRequestDto) throws
            ZoomRestException;

    /**
     * Same input as the summary call, but with the detail response type.
     */
    Optional<CollectionDetailsResponseDto> getDetailsOfUserAgainstBookUserTypes(@NonNull String requestId, @NonNull
            String clientId, @NonNull String userId, @NonNull CollectionDetailsRequestDto
            collectionDetailsRequestDto) throws
            ZoomRestException;
}
