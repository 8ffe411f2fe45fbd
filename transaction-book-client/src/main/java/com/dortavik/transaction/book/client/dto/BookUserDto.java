/*
 * Mutable carrier for a book user's organisation code, type, minimum balance and balance; Lombok
 * adds accessors, both constructors, a toString that includes the parent's, and a builder chained
 * to the AbstractDto builder.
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
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
public class BookUserDto extends AbstractDto {

    private static final long serialVersionUID = 11000000001L;

    private String orgCode;
    private BookUserType bookUserType;
    private BigDecimal minBalance;
    private BigDecimal balance;
}
