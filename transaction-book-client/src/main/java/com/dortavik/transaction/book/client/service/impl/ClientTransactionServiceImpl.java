/*
 * Fetches transactions through the rest service held by BaseRestService, sending optional date
 * bounds as params and headers built by ClientUtils from userId and clientId. The call uses
 * TransactionRetryRestRequest.GET_TRANSACTION with no body, and its result is returned directly.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.dto.responsedto.TransactionResponseDto;
import com.dortavik.transaction.book.client.enums.retryrequest.TransactionRetryRestRequest;
import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.transaction.book.client.service.TransactionService;
import com.dortavik.transaction.book.client.utils.ClientUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Service;

@Service
public class ClientTransactionServiceImpl implements TransactionService {

  private final BaseRestService baseService;
  private final ClientUtils clientUtils;

  @Override
  public Optional<List<TransactionResponseDto>> getTransactions(@NonNull String requestId,
      @NonNull String clientId, @NonNull String userId, @Nullable String fromDate,
      @Nullable String toDate) throws ZoomRestException {

    // HashMap allows null values, so when a bound is absent its key is still present with a null
    // value.
    Map<String, String> params = new HashMap<>();
    params.put("fromDate", fromDate);
    params.put("toDate", toDate);

    // The first map is empty and the argument after the body is null, matching the task list call.
    return baseService.getRestService().executeRest(
        TransactionRetryRestRequest.GET_TRANSACTION,
        Collections.emptyMap(),
        params,
        null,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  /**
   * Spring injects both beans through this constructor; they are never reassigned.
   */
  @Autowired
  public ClientTransactionServiceImpl(final BaseRestService baseService,
      final ClientUtils clientUtils) {
    this.baseService = baseService;
    this.clientUtils = clientUtils;
  }
}
