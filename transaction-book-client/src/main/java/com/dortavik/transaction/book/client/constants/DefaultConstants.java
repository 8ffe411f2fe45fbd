/*
 * Default paging values, ten items and page zero, as boxed Longs; the throwing constructor blocks
 * even reflective instantiation.
 */
package com.dortavik.transaction.book.client.constants;

public final class DefaultConstants {

  private DefaultConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final Long DEFAULT_PAGE_SIZE = 10L;
  public static final Long DEFAULT_PAGE_NUMBER = 0L;
}
