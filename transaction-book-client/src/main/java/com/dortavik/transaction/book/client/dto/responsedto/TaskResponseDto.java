/*
 * Task response data carrying the sending and receiving side (each an org code plus a book-user
 * type), an amount, two reference strings and a status. Lombok generates getters, setters,
 * toString that includes the parent fields, both constructors and a builder that chains into
 * AbstractDto's builder.
 */
package com.dortavik.transaction.book.client.dto.responsedto;

import com.dortavik.transaction.book.client.dto.AbstractDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.TaskStatus;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.PositiveOrZero;

import lombok.AllArgsConstructor;
import lombok.Builder.Default;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class TaskResponseDto extends AbstractDto {

  private static final long serialVersionUID = 4L;

  @NotNull
  private String fromOrgCode;

  @NotNull
  private BookUserType fromBookUserType;

  @NotNull
  private String toOrgCode;

  @NotNull
  private BookUserType toBookUserType;

  @PositiveOrZero
  private BigDecimal amount;

  @NotNull
  private String reference;

  @NotNull
  private String transactionReferenceNo;

  @Default
  private TaskStatus status = TaskStatus.PENDING;

}
