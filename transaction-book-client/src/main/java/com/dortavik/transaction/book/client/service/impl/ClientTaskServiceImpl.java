/*
 * Sends task list, update and create calls through the rest service held by BaseRestService,
 * choosing one TaskRetryRestRequest constant per call and passing headers that ClientUtils builds
 * from userId and clientId. getTasks puts the date bounds in the second map with no body, while
 * update and create send the TaskDto as the body with both maps empty. Each method returns
 * executeRest's result directly and lets ZoomRestException propagate.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.dto.TaskDto;
import com.dortavik.transaction.book.client.dto.responsedto.TaskResponseDto;
import com.dortavik.transaction.book.client.enums.retryrequest.TaskRetryRestRequest;
import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.transaction.book.client.service.TaskService;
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
public class ClientTaskServiceImpl implements TaskService {

  /**
   * Injected through the constructor and never reassigned; the service keeps no state between
   * calls.
   */
  private final BaseRestService baseService;
  private final ClientUtils clientUtils;

  @Override
  public Optional<List<TaskResponseDto>> getTasks(@NonNull String requestId, @NonNull String clientId,
      @NonNull String userId, @Nullable String fromDate, @Nullable String toDate)
      throws ZoomRestException {

    // A HashMap accepts null values, so a missing fromDate or toDate is stored as a null entry
    // under its key instead of throwing as a ConcurrentHashMap would.
    Map<String, String> params = new HashMap<>();
    // The keys are literal strings here rather than ParamConstants entries.
    params.put("fromDate", fromDate);
    params.put("toDate", toDate);

    // The element type of the returned list comes from this method's declared return type.
    return baseService.getRestService().executeRest(
        TaskRetryRestRequest.GET_TASK,
        Collections.emptyMap(),
        params,
        null,
        null,
        clientUtils.getHeaders(userId, clientId));
  }


  @Override
  public Optional<TaskResponseDto> updateTask(@NonNull String requestId, @NonNull String clientId,
      @NonNull String userId, @NonNull TaskDto taskDto) throws ZoomRestException {
    // Update and create differ only in the request constant; both send the DTO unchanged as the
    // body.
    return baseService.getRestService().executeRest(
        TaskRetryRestRequest.UPDATE_TASK,
        Collections.emptyMap(),
        Collections.emptyMap(),
        taskDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  @Override
  public Optional<TaskResponseDto> createTask(@NonNull String requestId, @NonNull String clientId,
      @NonNull String userId, @NonNull TaskDto taskDto) throws ZoomRestException {
    return baseService.getRestService().executeRest(
        TaskRetryRestRequest.CREATE_TASK,
        Collections.emptyMap(),
        Collections.emptyMap(),
        taskDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  /**
   * Spring injects both beans through this constructor.
   */
  @Autowired
  public ClientTaskServiceImpl(final BaseRestService baseService,
      final ClientUtils clientUtils) {
    this.baseService = baseService;
    this.clientUtils = clientUtils;
  }
}
