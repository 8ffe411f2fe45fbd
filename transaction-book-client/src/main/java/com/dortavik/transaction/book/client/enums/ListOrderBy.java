/*
 * Sort direction values: ascending or descending order.
 */
package com.dortavik.transaction.book.client.enums;

public enum ListOrderBy {
    ASC,
    DESC
}
