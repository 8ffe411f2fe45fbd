/*
 * Holds Jackson JavaType constants, built once when the class loads, that describe response shapes
 * so a Jackson reader can turn bodies into the matching DTOs or lists of them; the class exposes
 * only these constants and cannot be instantiated.
 */
package com.dortavik.transaction.book.client.utils;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.dortavik.transaction.book.client.dto.responsedto.BookUserResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionDetailsResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionSummaryResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TaskResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TransactionResponseDto;

import java.util.List;

public final class TransactionBookResponseJavaTypes {
  private TransactionBookResponseJavaTypes() {
    // Throwing stops instantiation even through reflection, which can get past the private
    // modifier.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final JavaType BOOK_USER_RESPONSE =
      TypeFactory.defaultInstance().constructType(BookUserResponseDto.class);
  public static final JavaType TASK_RESPONSE =
      TypeFactory.defaultInstance().constructType(TaskResponseDto.class);
  /**
   * A parametric type keeps the element type that List.class alone loses to erasure, so elements
   * come back as TaskResponseDto instead of generic maps.
   */
  public static final JavaType TASK_RESPONSE_LIST =
      TypeFactory.defaultInstance()
          .constructParametricType(List.class, TaskResponseDto.class);
  public static final JavaType TRANSACTION_RESPONSE_LIST =
      TypeFactory.defaultInstance()
          .constructParametricType(List.class, TransactionResponseDto.class);
  public static final JavaType COLLECTION_DETAIL_RESPONSE =
      TypeFactory.defaultInstance().constructType(CollectionDetailsResponseDto.class);
  public static final JavaType COLLECTION_SUMMARY_RESPONSE =
          TypeFactory.defaultInstance().constructType(CollectionSummaryResponseDto.class);
}
