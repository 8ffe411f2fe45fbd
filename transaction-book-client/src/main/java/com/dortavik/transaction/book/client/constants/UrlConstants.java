/*
 * Relative URL path segments for book users, transactions, tasks, task transactions and
 * collections. Each value starts with a slash and none ends with one, so joining two gives a path
 * such as /collections/summary.
 */
package com.dortavik.transaction.book.client.constants;

public final class UrlConstants {

  private UrlConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final String BOOK_USER = "/bookUser";
  public static final String TRANSACTION = "/transaction";
  public static final String TASK = "/task";
  public static final String TASK_TRANSACTION = "/task-transaction";
  public static final String COLLECTIONS = "/collections";
  public static final String COLLECTIONS_SUMMARY = "/summary";
  public static final String COLLECTIONS_DETAILS = "/details";
}
