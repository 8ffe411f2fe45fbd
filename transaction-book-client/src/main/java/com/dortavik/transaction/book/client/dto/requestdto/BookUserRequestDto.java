/*
 * Request body for a book user: orgCode, bookUserType and minBalance on top of the inherited
 * AbstractDto fields, which its builder can also set.
 */
package com.dortavik.transaction.book.client.dto.requestdto;

import com.dortavik.transaction.book.client.dto.AbstractDto;
import com.dortavik.transaction.book.client.enums.BookUserType;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * callSuper makes toString include the inherited AbstractDto fields as well as these three.
 */
@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class BookUserRequestDto extends AbstractDto {

    private static final long serialVersionUID = 11000000002L;

    private String orgCode;
    private BookUserType bookUserType;
    private BigDecimal minBalance;
}
