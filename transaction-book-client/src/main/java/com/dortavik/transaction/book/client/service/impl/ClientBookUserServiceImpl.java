/*
 * Sends book-user create, status-update and lookup calls through the rest service held by
 * BaseRestService. Each method picks one BookUserRetryRestRequest constant, fills the second map
 * or the body argument, and passes headers from ClientUtils. The result of executeRest goes back
 * to the caller unchanged, and ZoomRestException from it propagates.
 */
package com.dortavik.transaction.book.client.service.impl;

import com.dortavik.transaction.book.client.constants.ParamConstants;
import com.dortavik.transaction.book.client.dto.requestdto.BookUserRequestDto;
import com.dortavik.transaction.book.client.dto.responsedto.BookUserResponseDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.retryrequest.BookUserRetryRestRequest;
import com.dortavik.transaction.book.client.service.BaseRestService;
import com.dortavik.transaction.book.client.service.BookUserService;
import com.dortavik.transaction.book.client.utils.ClientUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

/**
 * Thin client for book-user calls. Each method forwards its input and headers built from the user
 * id and client id.
 */
@Service
public class ClientBookUserServiceImpl implements BookUserService {

  /**
   * Both collaborators are set once by the constructor and never reassigned, so the bean keeps no
   * per-call state.
   */
  private final BaseRestService baseService;
  private final ClientUtils clientUtils;

  @Override
  public Optional<BookUserResponseDto> createBookUser(@NonNull String requestId, @NonNull String clientId,
      @NonNull String userId, @NonNull BookUserRequestDto bookUserRequestDto) throws ZoomRestException {
    // Create sends the request DTO as the body argument with both maps empty; the argument after
    // the body is null in every call here.
    return baseService.getRestService().executeRest(
        BookUserRetryRestRequest.CREATE_BOOK_USER,
        Collections.emptyMap(),
        Collections.emptyMap(),
        bookUserRequestDto,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  @Override
  public Optional<BookUserResponseDto> updateBookUserStatus(@NonNull String requestId, @NonNull String clientId,
      @NonNull String userId, @NonNull String orgCode, @NonNull BookUserType bookUserType,
      @NonNull Boolean status) throws ZoomRestException {
    // ConcurrentHashMap rejects null values, so a null orgCode, type or status throws
    // NullPointerException here even though @NonNull itself enforces nothing.
    Map<String, String> params = new ConcurrentHashMap<>();
    params.put(ParamConstants.ORG_CODE, orgCode);
    // name() sends the enum constant's declared name, so a constant such as FOO becomes the string
    // "FOO".
    params.put(ParamConstants.BOOK_USER_TYPE, bookUserType.name());
    // Boolean.toString yields exactly "true" or "false".
    params.put(ParamConstants.STATUS, status.toString());

    // No body is sent; the new status travels only in the three params under the ParamConstants
    // keys.
    return baseService.getRestService().executeRest(
        BookUserRetryRestRequest.UPDATE_BOOK_USER,
        Collections.emptyMap(),
        params,
        null,
        null,
        clientUtils.getHeaders(userId, clientId));
  }

  @Override
  public Optional<BookUserResponseDto> getBookUserByOrgCodeAndBookUserType(
      @NonNull String requestId, @NonNull String clientId, @NonNull String userId, @NonNull String orgCode,
      @NonNull BookUserType bookUserType) throws ZoomRestException {
    // Lookup uses the same org-code and type params as the update, without the status entry.
    Map<String, String> params = new ConcurrentHashMap<>();
    params.put(ParamConstants.ORG_CODE, orgCode);
    params.put(ParamConstants.BOOK_USER_TYPE, bookUserType.name());

    return baseService.getRestService().executeRest(
        BookUserRetryRestRequest.GET_BOOK_USER,
        Collections.emptyMap(),
        params,
        null,
        null,
        clientUtils.getHeaders(userId, clientId));
  }


  /**
   * Spring injects both beans through this constructor.
   */
  @Autowired
  public ClientBookUserServiceImpl(final BaseRestService baseService,
      final ClientUtils clientUtils) {
    this.baseService = baseService;
    this.clientUtils = clientUtils;
  }
}
