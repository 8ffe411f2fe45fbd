/*
 * Sends one request that creates transactions and tasks together. The DTO goes as the body, with
 * empty path and query maps, and headers built from the user id and client id; the rest service
 * from the base service runs the call.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.dto.requestdto.CreateTransactionTaskRequestDto;
import com.dortavik.transaction.book.client.enums.retryrequest.TransactionAndTaskRetryRequest;
import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.transaction.book.client.service.TransactionAndTaskService;
import com.dortavik.transaction.book.client.utils.ClientUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.Optional;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientTransactionAndTaskServiceImpl implements TransactionAndTaskService {

  /**
   * Gives the rest service on each call through getRestService(), so no client is held here.
   */
  private final BaseRestService baseService;
  private final ClientUtils clientUtils;

  /**
   * The request id is taken but not passed on; only the user id and client id reach the headers.
   */
  @Override
  public Optional<Boolean> createTransactionsAndTasks(@NonNull String requestId,
      @NonNull String clientId, @NonNull String userId,
      @NonNull @Valid CreateTransactionTaskRequestDto createTransactionTaskRequestDto)
      throws ZoomRestException {

    // The result carries just a Boolean flag, not the created transactions or tasks.
    return baseService.getRestService().executeRest(
        TransactionAndTaskRetryRequest.CREATE_TRANSACTION_TASK,
        Collections.emptyMap(),
        Collections.emptyMap(),
        createTransactionTaskRequestDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }


  /**
   * Spring injects both collaborators once here; the final fields keep them fixed afterwards.
   */
  @Autowired
  public ClientTransactionAndTaskServiceImpl(final BaseRestService baseService,
      final ClientUtils clientUtils) {
    this.baseService = baseService;
    this.clientUtils = clientUtils;
  }
}
