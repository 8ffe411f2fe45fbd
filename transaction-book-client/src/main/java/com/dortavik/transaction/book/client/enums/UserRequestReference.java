/*
 * Three reference choices: the from side, the to side, or both.
 */
package com.dortavik.transaction.book.client.enums;

public enum UserRequestReference {
    FROM,
    TO,
    BOTH
}
