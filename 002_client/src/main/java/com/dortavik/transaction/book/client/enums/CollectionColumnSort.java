package com.dortavik.transaction.book.client.enums;

public enum CollectionColumnSort {
    AMOUNT("amount"),REFERENCE("reference");

    /**
     * Returns the lowercase column name, e.g. AMOUNT gives "amount", not the constant's name.
     */
    public String getColumnName() {
        return columnName;
    }

    String columnName;

    CollectionColumnSort(String columnName) {
        this.columnName = columnName;
    }
}
