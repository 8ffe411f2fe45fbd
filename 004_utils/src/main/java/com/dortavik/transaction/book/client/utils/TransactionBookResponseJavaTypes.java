package com.dortavik.transaction.book.client.utils;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.dortavik.transaction.book.client.dto.responsedto.BookUserResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TaskResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TransactionResponseDto;

import java.util.List;

/**
 * Jackson types built once at class load and shared, so response parsing needs no per-call type
 * construction.
 */
public final class TransactionBookResponseJavaTypes {

  private TransactionBookResponseJavaTypes() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final JavaType BOOK_USER_RESPONSE = TypeFactory.defaultInstance().constructType(BookUserResponseDto.class);
  public static final JavaType TASK_RESPONSE = TypeFactory.defaultInstance().constructType(TaskResponseDto.class);
  /**
   * The element type is kept so Jackson yields TaskResponseDto items rather than generic maps.
   */
  public static final JavaType TASK_RESPONSE_LIST = TypeFactory.defaultInstance()
      .constructParametricType(List.class, TaskResponseDto.class);
  public static final JavaType TRANSACTION_RESPONSE_LIST = TypeFactory.defaultInstance()
      .constructParametricType(List.class, TransactionResponseDto.class);
}
