/*
 * Names of the request headers carrying the client id, user id and secret key; the throwing
 * constructor keeps the holder from being instantiated.
 */
package com.dortavik.transaction.book.client.constants;

public final class HeaderConstants {

  public static final String CLIENT_ID = "Client-Id";
  public static final String USER_ID = "User-Id";
  public static final String SECRET_KEY = "Secret-Key";

  private HeaderConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
