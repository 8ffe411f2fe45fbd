/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.exception;

/**
 * A remote call that failed: a status other than 2xx, an answer that can't be read, or an I/O
 * failure once the tries are spent.
 */
public class ZoomRestException extends Exception {

  private static final long serialVersionUID = 1L;

  public ZoomRestException(String message) {
    super(message);
  }

  public ZoomRestException(String message, Throwable cause) {
    super(message, cause);
  }
}
