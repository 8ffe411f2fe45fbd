/*
 * Shared header-name constants; the private constructor throws, so the class is never
 * instantiated.
 */
package com.dortavik.transaction.book.client.constants;

public final class HeaderConstants {

  public static final String TOKEN = "Token";
  public static final String USER_ID = "User-Id";

  private HeaderConstants() {
    throw new UnsupportedOperationException(
        "This is a utility class and cannot be instantiated");
  }
}
