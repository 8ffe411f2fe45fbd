/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.service;

import java.io.IOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.springframework.stereotype.Component;

/**
 * Sends one request and waits for its answer no longer than the given time.
 */
@Component("zoomUtilsZoomRestExecutorWithTimeout")
public class RestExecutorWithTimeout {

  private final HttpClient httpClient =
      HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

  public HttpResponse<String> execute(HttpRequest.Builder request, long timeoutMillis)
      throws IOException, InterruptedException {
    return httpClient.send(request.timeout(Duration.ofMillis(timeoutMillis)).build(),
        HttpResponse.BodyHandlers.ofString());
  }
}
