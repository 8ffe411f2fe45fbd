/*
 * Builds the three credential headers that each call in TransactionServiceImpl attaches.
 */
package com.dortavik.transaction.manager.client.utils;

import com.dortavik.transaction.manager.client.constants.HeaderConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientApiUtils {

  /**
   * Static, so callers use it without going through the Spring bean.
   */
  public static @NonNull Map<String, String> getHeaders(@NonNull String userId,
      @NonNull String clientKey,
      @NonNull String secretKey) {
    // ConcurrentHashMap rejects null values, so a null argument throws NullPointerException at
    // put.
    Map<String, String> headers = new ConcurrentHashMap<>();
    headers.put(HeaderConstants.CLIENT_ID, clientKey);
    headers.put(HeaderConstants.USER_ID, userId);
    headers.put(HeaderConstants.SECRET_KEY, secretKey);
    return headers;
  }
}
