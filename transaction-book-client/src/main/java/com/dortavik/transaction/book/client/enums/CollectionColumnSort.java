/*
 * Maps each sortable collection column to a column name and a table name; OU and CLIENT_NAME both
 * sort by org_code in book_user.
 */
package com.dortavik.transaction.book.client.enums;

import lombok.Getter;

@Getter
public enum CollectionColumnSort {

    AMOUNT("amount", "task"),
    REFERENCE("reference", "task"),
    PENDING_FROM("created_at", "task"),
    OU("org_code", "book_user"),
    CLIENT_NAME("org_code", "book_user");

    private String columnName;

    private String tableName;

    CollectionColumnSort(final String columnName, final String tableName) {
        this.columnName = columnName;
        this.tableName = tableName;
    }

}
