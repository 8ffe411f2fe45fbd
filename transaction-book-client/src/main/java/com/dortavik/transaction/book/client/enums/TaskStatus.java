/*
 * Status values that a task can carry.
 */
package com.dortavik.transaction.book.client.enums;

public enum TaskStatus {
    PENDING,
    COMPLETED,
    CANCELLED,
    INVALID,
    HALT,
    RESTORE
}
