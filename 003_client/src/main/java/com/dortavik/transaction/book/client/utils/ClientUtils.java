/*
 * Builds the request header map carrying a caller's token and user id, exposed as an injectable
 * Spring service.
 */
package com.dortavik.transaction.book.client.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientUtils {

  public @NonNull Map<String, String> getHeaders(@NonNull String userId, @NonNull String token) {
    Map<String, String> headers = new ConcurrentHashMap<>();
    // ConcurrentHashMap rejects null values, so a null token or user id throws
    // NullPointerException at these puts.
    headers.put("Token", token);
    headers.put("User-Id", userId);
    return headers;
  }
}
