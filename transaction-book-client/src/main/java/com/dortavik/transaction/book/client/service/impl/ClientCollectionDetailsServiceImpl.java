/*
 * Asks the book service for a book user's collection summary or collection details. Both methods
 * take the shared RestService from BaseRestService and call executeRest with a
 * CollectionDetailsRetryRequest constant, two empty maps, the request DTO and headers that
 * ClientUtils builds from the user and client ids. The Optional that executeRest returns goes
 * straight back to the caller.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.dto.requestdto.CollectionDetailsRequestDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionDetailsResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionSummaryResponseDto;
import com.dortavik.transaction.book.client.enums.retryrequest.CollectionDetailsRetryRequest;
import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.transaction.book.client.service.CollectionDetailsService;
import com.dortavik.transaction.book.client.utils.ClientUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientCollectionDetailsServiceImpl implements CollectionDetailsService {

  private final BaseRestService baseService;
  private final ClientUtils clientUtils;

  /**
   * Returns totals per book-user type; in the test, pending tasks of 40 and 60 towards OU come
   * back as one OU entry of 100, and a completed task of 500 is left out.
   */
  @Override
  public Optional<CollectionSummaryResponseDto> getSummaryOfUserAgainstBookUserTypes(
      @NonNull String requestId, @NonNull String clientId, @NonNull String userId,
      @NonNull CollectionDetailsRequestDto collectionDetailsRequestDto) throws ZoomRestException {
    // A null userId or clientId fails in getHeaders before any request goes out; a
    // ZoomRestException from the call passes to the caller unchanged.
    return baseService.getRestService().executeRest(
        CollectionDetailsRetryRequest.GET_COLLECTIONS_SUMMARY,
        Collections.emptyMap(),
        Collections.emptyMap(),
        collectionDetailsRequestDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  /**
   * Returns one row per task, shaped by the sort, order and paging fields on the request. In the
   * test, AMOUNT DESC with page size 1 gives the 60 task on the first page and the 40 task on page
   * 1.
   */
  @Override
  public Optional<CollectionDetailsResponseDto> getDetailsOfUserAgainstBookUserTypes(
      @NonNull String requestId, @NonNull String clientId, @NonNull String userId,
      @NonNull CollectionDetailsRequestDto collectionDetailsRequestDto) throws ZoomRestException {
    return baseService.getRestService().executeRest(
        CollectionDetailsRetryRequest.GET_COLLECTIONS_DETAILS,
        Collections.emptyMap(),
        Collections.emptyMap(),
        collectionDetailsRequestDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  /**
   * Constructor injection lets both fields be final.
   */
  @Autowired
  public ClientCollectionDetailsServiceImpl(final BaseRestService baseService,
      final ClientUtils clientUtils) {
    this.baseService = baseService;
    this.clientUtils = clientUtils;
  }
}
