/*
 * Extends the collection summary with organisation code, reference and a pendingFrom value, so its
 * builder and toString also cover the inherited book user type and amount.
 */
package com.dortavik.transaction.book.client.dto;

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
public class CollectionDetailsDto extends CollectionSummaryDto {

    private static final long serialVersionUID = 12000000003L;

    private String orgCode;
    private String reference;
    private Long pendingFrom;
}
