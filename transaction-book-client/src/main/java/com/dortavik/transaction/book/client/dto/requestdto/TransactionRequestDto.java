/*
 * Describes one balance movement for the book user named by org code and book-user type: a type,
 * an amount and an optional reference.
 */
package com.dortavik.transaction.book.client.dto.requestdto;

import com.dortavik.transaction.book.client.dto.AbstractDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.TransactionType;

import java.math.BigDecimal;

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
public class TransactionRequestDto extends AbstractDto {

    private static final long serialVersionUID = 13000000002L;

    private String orgCode;
    private BookUserType bookUserType;
    /**
     * In the tests CREDIT raises and DEBIT lowers the balance: a credit of 100 and then a debit of
     * 30 leave 70.
     */
    private TransactionType transactionType;
    private BigDecimal amount;
    private String reference;
}
