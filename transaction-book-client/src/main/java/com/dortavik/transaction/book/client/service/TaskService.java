/*
 * Client contract to list tasks, create one and update one. Each method takes request, client and
 * user IDs. Create and update take a TaskDto marked for bean validation and return an Optional
 * single task response.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.transaction.book.client.dto.TaskDto;
import com.dortavik.transaction.book.client.dto.responsedto.TaskResponseDto;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.List;
import java.util.Optional;

import javax.validation.Valid;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public interface TaskService {

    /**
     * Only the fromDate and toDate strings are nullable; the result is an Optional list rather
     * than a single task.
     */
    Optional<List<TaskResponseDto>> getTasks(@NonNull String requestId, @NonNull String clientId, @NonNull String
            userId, @Nullable String fromDate, @Nullable String toDate) throws ZoomRestException;

    Optional<TaskResponseDto> updateTask(@NonNull String requestId, @NonNull String clientId, @NonNull String userId,
                                         @NonNull @Valid TaskDto taskDto) throws ZoomRestException;

    Optional<TaskResponseDto> createTask(@NonNull String requestId, @NonNull String clientId, @NonNull String userId,
                                         @NonNull @Valid TaskDto taskDto) throws ZoomRestException;
}
