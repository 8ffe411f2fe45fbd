/*
 * Describes one task that moves an amount from one org code and book-user type to another. It
 * carries its own reference, an optional transaction reference number and a status, on top of what
 * AbstractDto supplies.
 */
package com.dortavik.transaction.book.client.dto.requestdto;

import com.dortavik.transaction.book.client.dto.AbstractDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.TaskStatus;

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
public class TaskRequestDto extends AbstractDto {

    private static final long serialVersionUID = 12000000004L;

    private String fromOrgCode;
    private BookUserType fromBookUserType;
    private String toOrgCode;
    private BookUserType toBookUserType;
    /**
     * BigDecimal keeps the exact decimal value, so callers compare amounts with compareTo and not
     * equals.
     */
    private BigDecimal amount;
    private String reference;
    private String transactionReferenceNo;
    /**
     * A null status is sent as is; in the tests such tasks come back as PENDING.
     */
    private TaskStatus status;
}
