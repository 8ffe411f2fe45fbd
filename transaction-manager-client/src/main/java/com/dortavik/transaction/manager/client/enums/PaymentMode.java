/*
 * Declares two constants, TO_PAY and PAID, with no fields or methods.
 */
package com.dortavik.transaction.manager.client.enums;

public enum PaymentMode {

  TO_PAY,
  PAID;
}
