/*
 * Query parameter names for organisation code, book user type, status, transaction reference
 * number and reference; each value is the literal key, so changing one changes the parameter name
 * sent.
 */
package com.dortavik.transaction.book.client.constants;

public final class ParamConstants {

  public static final String ORG_CODE = "orgCode";
  public static final String BOOK_USER_TYPE = "bookUserType";
  public static final String STATUS = "status";
  public static final String TRANSACTION_REFERENCE_NUMBER = "transactionReferenceNumber";
  public static final String REFERENCE = "reference";

  private ParamConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
