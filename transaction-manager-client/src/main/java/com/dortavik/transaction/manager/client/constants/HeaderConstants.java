/*
 * Holds the request header names for client id, user id and secret key; the throwing private
 * constructor keeps the class from being instantiated.
 */
package com.dortavik.transaction.manager.client.constants;

/**
 * Request header names
 *
 */
public final class HeaderConstants {

  private HeaderConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final String CLIENT_ID = "Client-Id";
  public static final String USER_ID = "User-Id";
  public static final String SECRET_KEY = "Secret-Key";
}
