/*
 * Client contract to list transactions for a user. Every argument except the nullable fromDate and
 * toDate strings is required. The result is an Optional list of transaction responses, and the
 * method declares ZoomRestException.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.transaction.book.client.dto.responsedto.TransactionResponseDto;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.List;
import java.util.Optional;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public interface TransactionService {

    Optional<List<TransactionResponseDto>> getTransactions(@NonNull String requestId, @NonNull String clientId,
                                                           @NonNull String userId, @Nullable String fromDate,
                                                           @Nullable String toDate) throws ZoomRestException;
}
