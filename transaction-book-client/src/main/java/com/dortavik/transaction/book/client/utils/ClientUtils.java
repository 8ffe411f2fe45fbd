/*
 * Builds header maps from caller-supplied identifiers; the three-argument form adds the secret
 * key, the two-argument form leaves it out.
 */
package com.dortavik.transaction.book.client.utils;

import com.dortavik.transaction.book.client.constants.HeaderConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientUtils {
  public @NonNull Map<String, String> getHeaders(
      @NonNull String userId, @NonNull String clientKey, @NonNull String secretKey) {
    // ConcurrentHashMap throws NullPointerException on a null value, so a null argument fails here
    // despite the annotations.
    Map<String, String> headers = new ConcurrentHashMap<>();
    headers.put(HeaderConstants.CLIENT_ID, clientKey);
    headers.put(HeaderConstants.USER_ID, userId);
    headers.put(HeaderConstants.SECRET_KEY, secretKey);
    return headers;
  }

  @NonNull
  public Map<String, String> getHeaders(@NonNull final String userId, @NonNull final String clientKey) {
    final Map<String, String> headers = new ConcurrentHashMap<>();
    // The client key goes under a literal name here, not the constant that the three-argument
    // overload uses.
    headers.put("Client-Key", clientKey);
    headers.put(HeaderConstants.USER_ID, userId);
    return headers;
  }
}
