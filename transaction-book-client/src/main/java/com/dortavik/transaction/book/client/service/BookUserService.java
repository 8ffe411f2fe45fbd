/*
 * Client contract for book users: create one, switch one active or inactive, and fetch one by org
 * code and book user type. Every method takes request, client and user IDs, returns an Optional of
 * the book user response and declares ZoomRestException.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.transaction.book.client.dto.requestdto.BookUserRequestDto;
import com.dortavik.transaction.book.client.dto.responsedto.BookUserResponseDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Optional;

import javax.validation.Valid;

import org.springframework.lang.NonNull;

public interface BookUserService {

    /**
     * The request DTO is marked for bean validation as well as non-null.
     */
    Optional<BookUserResponseDto> createBookUser(@NonNull String requestId, @NonNull String clientId,
                                                 @NonNull String userId, @NonNull @Valid BookUserRequestDto
                                                         bookUserRequestDto) throws ZoomRestException;

    /**
     * The target user is picked by orgCode plus bookUserType; active gives the new status.
     */
    Optional<BookUserResponseDto> updateBookUserStatus(@NonNull String requestId, @NonNull String clientId,
                                                       @NonNull String userId, @NonNull String orgCode,
                                                       @NonNull BookUserType bookUserType,
                                                       @NonNull Boolean active) throws ZoomRestException;

    /**
     * Uses the same orgCode and bookUserType pair as the status update to find the user.
     */
    Optional<BookUserResponseDto> getBookUserByOrgCodeAndBookUserType(@NonNull String requestId, @NonNull String
            clientId, @NonNull String userId, @NonNull String orgCode, @NonNull BookUserType bookUserType) throws
            ZoomRestException;
}
