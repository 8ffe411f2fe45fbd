/*
 * Holds the request paths for transaction operations under /transaction; the throwing private
 * constructor keeps the class from being instantiated.
 */
package com.dortavik.transaction.manager.client.constants;

/**
 * Request paths
 *
 */
public final class UrlConstants {

  private UrlConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  // TRANSACTION URLS
  public static final String TRANSACTION = "/transaction";
  /**
   * {requestId} is a path placeholder whose name equals Constants.REQUEST_ID.
   */
  public static final String REMOVE_TRANSACTION_BY_REQUEST_ID = "/transaction/{requestId}";
  public static final String REMOVE_TRANSACTION_BY_REFERENCE = "/transaction/reference";
}
