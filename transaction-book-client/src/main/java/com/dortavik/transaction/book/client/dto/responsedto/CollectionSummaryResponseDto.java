/*
 * Holds per-type totals of a user's pending collections, split by direction.
 */
package com.dortavik.transaction.book.client.dto.responsedto;

import com.dortavik.transaction.book.client.dto.CollectionSummaryDto;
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
public class CollectionSummaryResponseDto {
    /**
     * Entries for tasks the user sends; in the test, pending 40 and 60 towards OU users sum to one
     * OU entry of 100.
     */
    List<CollectionSummaryDto> from;
    List<CollectionSummaryDto> to;
}
