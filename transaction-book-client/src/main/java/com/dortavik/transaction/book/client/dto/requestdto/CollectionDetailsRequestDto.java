/*
 * Query body for collections lookups, serializable on its own rather than through AbstractDto, so
 * it has no id, audit or version fields.
 */
package com.dortavik.transaction.book.client.dto.requestdto;

import com.dortavik.transaction.book.client.constants.DefaultConstants;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.CollectionColumnSort;
import com.dortavik.transaction.book.client.enums.ListOrderBy;
import com.dortavik.transaction.book.client.enums.UserRequestReference;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Names the user asked about by orgCode and bookUserType, and which of its pending collections to
 * answer with.
 */
@Getter
@Setter
@ToString
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class CollectionDetailsRequestDto implements Serializable {

    private static final long serialVersionUID = 12000000011L;

    private String orgCode;
    private BookUserType bookUserType;
    /**
     * Builder.Default applies only when the builder leaves the field unset; setting it to null
     * explicitly sends null.
     */
    @Builder.Default
    private List<BookUserType> bookUserTypes = BookUserType.DEFAULT_BOOK_USER_TYPES_IN_COLLECTION_REQUEST;
    @Builder.Default
    private UserRequestReference userRequestReference = UserRequestReference.BOTH;
    /**
     * There is no default here, so a builder that skips sortBy or orderBy leaves them null.
     */
    private CollectionColumnSort sortBy;
    private ListOrderBy orderBy;
    /**
     * Paging defaults come from DefaultConstants, so an unset page size and page number follow
     * those constants.
     */
    @Builder.Default
    private Long pageSize = DefaultConstants.DEFAULT_PAGE_SIZE;
    @Builder.Default
    private Long pageNumber = DefaultConstants.DEFAULT_PAGE_NUMBER;
}
