package com.dortavik.transaction.book.client.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class ClientUtils {
  public @NonNull Map<String, String> getHeaders(
      @NonNull String userId, @NonNull String clientKey, @NonNull String secretKey) {
    // ConcurrentHashMap rejects null values, so a null argument throws NullPointerException here;
    // @NonNull alone does not enforce that.
    Map<String, String> headers = new ConcurrentHashMap<>();
    headers.put("Client-Id", clientKey);
    headers.put("User-Id", userId);
    headers.put("Secret-Key", secretKey);
    return headers;
  }
}
