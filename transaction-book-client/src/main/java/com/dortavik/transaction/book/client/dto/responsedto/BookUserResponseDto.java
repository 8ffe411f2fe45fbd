/*
 * Response form of BookUserDto that adds no fields, only its own serialVersionUID; the test
 * round-trips it through Java serialization.
 */
package com.dortavik.transaction.book.client.dto.responsedto;

import com.dortavik.transaction.book.client.dto.BookUserDto;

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
public class BookUserResponseDto extends BookUserDto {

    private static final long serialVersionUID = 11000000003L;
}
