/*
 * Builds a map of request headers from an optional token and user id, leaving out either value
 * when it is null or empty.
 */
package com.dortavik.transaction.manager.client.utils;

import io.micrometer.core.instrument.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.lang.Nullable;

public final class ClientUtils {

  public static Map<String, String> getHeaders(@Nullable final String userId,
      @Nullable final String token) {
    // Each call gets a new map, so it is empty when both values are absent.
    Map<String, String> headers = new HashMap<>();
    if (StringUtils.isNotEmpty(token)) {
      headers.put("Token", token);
    }
    if (StringUtils.isNotEmpty(userId)) {
      headers.put("User-Id", userId);
    }
    return headers;
  }

  /**
   * Throwing here also stops instantiation through reflection.
   */
  private ClientUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

}
