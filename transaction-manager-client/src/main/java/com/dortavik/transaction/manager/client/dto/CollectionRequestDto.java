/*
 * Request body for the manager client's createTransactions. It ties a request id and a reference
 * to an amount and a payment mode, and adds these fields to AbstractDto's id, audit fields,
 * isActive and version.
 */
package com.dortavik.transaction.manager.client.dto;

import com.dortavik.transaction.manager.client.enums.PaymentMode;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

@FieldDefaults(level = AccessLevel.PRIVATE)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@ToString(callSuper = true)
@Getter
@Setter
public class CollectionRequestDto extends AbstractDto {

  private static final long serialVersionUID = 1L;

  /**
   * The key that rollbackByRequestId removes by, as the manager test shows.
   */
  String requestId;

  /**
   * Need not be unique: two creates can share one, and rollbackByReference removes both.
   */
  String reference;

  BigDecimal amount;

  PaymentMode paymentMode;
}
