/*
 * Holds one shared name, requestId, in a class whose private constructor throws on any
 * instantiation.
 */
package com.dortavik.transaction.manager.client.constants;

/**
 * Common constants
 * 
 */
public final class Constants {

  private Constants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final String REQUEST_ID = "requestId";
}
