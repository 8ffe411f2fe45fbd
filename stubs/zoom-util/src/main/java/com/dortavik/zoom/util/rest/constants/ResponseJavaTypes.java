/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.constants;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

public final class ResponseJavaTypes {

  private ResponseJavaTypes() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final JavaType BOOLEAN = TypeFactory.defaultInstance().constructType(Boolean.class);
  public static final JavaType STRING = TypeFactory.defaultInstance().constructType(String.class);
}
