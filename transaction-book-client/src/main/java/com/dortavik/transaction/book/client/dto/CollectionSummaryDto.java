/*
 * Summary row that pairs a book user type with a BigDecimal amount, on top of the AbstractDto
 * fields.
 */
package com.dortavik.transaction.book.client.dto;

import com.dortavik.transaction.book.client.enums.BookUserType;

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
public class CollectionSummaryDto extends AbstractDto {

    /**
     * If instances are serialized, changing this id makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 12000000002L;

    private BookUserType bookUserType;
    private BigDecimal amount;
}
