/*
 * Transaction request extended with the book user id, the transaction reference number, and the
 * opening and closing balances.
 */
package com.dortavik.transaction.book.client.dto;

import com.dortavik.transaction.book.client.dto.requestdto.TransactionRequestDto;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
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
public class TransactionDto extends TransactionRequestDto {

    private static final long serialVersionUID = 13000000001L;

    @NotNull
    private Long bookUserId;

    @NotNull
    private String transactionReferenceNumber;

    @NotNull
    private BigDecimal openingBalance;

    @NotNull
    private BigDecimal closingBalance;
}
