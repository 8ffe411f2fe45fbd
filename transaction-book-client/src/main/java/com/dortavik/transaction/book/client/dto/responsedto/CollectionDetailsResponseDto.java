/*
 * Carries two lists of collection details, from and to, as a response; Lombok generates accessors,
 * a no-argument constructor, toString and a builder.
 */
package com.dortavik.transaction.book.client.dto.responsedto;

import com.dortavik.transaction.book.client.dto.CollectionDetailsDto;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@ToString
@SuperBuilder
public class CollectionDetailsResponseDto {
    /**
     * With no default value, both lists stay null unless set through a setter or the builder.
     */
    List<CollectionDetailsDto> from;
    List<CollectionDetailsDto> to;
}
