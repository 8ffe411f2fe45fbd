/*
 * Declares the three client calls to the transaction manager: creating transactions from a
 * collection request, and rolling them back either by request id or by reference. Each call takes
 * the caller's user id, client id and secret key, returns an optional string and may throw
 * ZoomRestException.
 */
package com.dortavik.transaction.manager.client.service;

import com.dortavik.transaction.manager.client.dto.CollectionRequestDto;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Optional;

import org.springframework.lang.NonNull;

public interface TransactionService {

  Optional<String> createTransactions(@NonNull String userId,
      @NonNull String clientId,
      @NonNull String secretKey,
      @NonNull CollectionRequestDto collectionRequestDto) throws ZoomRestException;

  Optional<String> rollbackByRequestId(@NonNull String userId,
      @NonNull String clientId,
      @NonNull String secretKey,
      @NonNull String requestId) throws ZoomRestException;

  Optional<String> rollbackByReference(@NonNull String userId,
      @NonNull String clientId,
      @NonNull String secretKey,
      @NonNull String reference) throws ZoomRestException;
}
