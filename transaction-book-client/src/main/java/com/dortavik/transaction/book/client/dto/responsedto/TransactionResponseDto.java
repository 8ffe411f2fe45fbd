/*
 * Response form of TransactionDto that adds no fields, only its own serialVersionUID, so callers
 * read transaction rows through it.
 */
package com.dortavik.transaction.book.client.dto.responsedto;

import com.dortavik.transaction.book.client.dto.TransactionDto;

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
public class TransactionResponseDto extends TransactionDto {

    private static final long serialVersionUID = 13000000003L;
}
