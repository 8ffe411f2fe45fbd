/*
 * Direction of a transaction entry: either debit or credit.
 */
package com.dortavik.transaction.book.client.enums;

public enum TransactionType {
    DEBIT,
    CREDIT;
}
