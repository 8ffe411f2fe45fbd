/*
 * Client contract to create transactions and tasks in one call from a validated request DTO; the
 * service's answer comes back as an Optional Boolean.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.transaction.book.client.dto.requestdto.CreateTransactionTaskRequestDto;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Optional;

import javax.validation.Valid;

import org.springframework.lang.NonNull;

public interface TransactionAndTaskService {

    Optional<Boolean> createTransactionsAndTasks(@NonNull String requestId, @NonNull String clientId, @NonNull
            String userId, @NonNull @Valid CreateTransactionTaskRequestDto
            createTransactionTaskRequestDto) throws ZoomRestException;
}
