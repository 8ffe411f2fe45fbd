/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;

import org.springframework.core.env.Environment;
import org.springframework.web.util.UriUtils;

public class RestServiceImpl implements RestService {

  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private Environment environment;
  private String baseUrl;
  private RestExecutorWithTimeout restExecutorWithTimeout;
  private String propertyPrefix;

  @Override
  public void initialise(Environment environment, String baseUrl,
      RestExecutorWithTimeout restExecutorWithTimeout, String propertyPrefix) {
    this.environment = environment;
    this.baseUrl = baseUrl;
    this.restExecutorWithTimeout = restExecutorWithTimeout;
    this.propertyPrefix = propertyPrefix;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> Optional<T> executeRest(RetryRestRequest request, Map<String, String> pathVariables,
      Map<String, String> queryParams, Object body, Long timeoutMillis,
      Map<String, String> headers) throws ZoomRestException {
    HttpRequest.Builder builder = HttpRequest.newBuilder(uri(request, pathVariables, queryParams))
        .method(request.getHttpMethod().name(), bodyPublisher(body));
    if (body != null) {
      builder.header("Content-Type", body instanceof String ? "text/plain" : "application/json");
    }
    headers.forEach(builder::header);
    long timeout = timeoutMillis != null ? timeoutMillis
        : environment.getProperty(propertyPrefix + ".timeout.millis", Long.class, 10000L);
    int retries = request.isRetryEndpoint()
        ? environment.getProperty(propertyPrefix + ".retry.count", Integer.class, 0) : 0;

    HttpResponse<String> response = send(request, builder, timeout, retries);
    if (response.statusCode() / 100 != 2) {
      throw new ZoomRestException(request + " answered " + response.statusCode() + ": "
          + response.body());
    }
    if (response.body() == null || response.body().isEmpty()) {
      return Optional.empty();
    }
    if (request.getReturnType().getRawClass() == String.class) {
      return Optional.of((T) response.body());
    }
    try {
      return Optional.ofNullable(OBJECT_MAPPER.readValue(response.body(), request.getReturnType()));
    } catch (JsonProcessingException e) {
      throw new ZoomRestException(request + " answered what can't be read: " + response.body(), e);
    }
  }

  private URI uri(RetryRestRequest request, Map<String, String> pathVariables,
      Map<String, String> queryParams) {
    String url = baseUrl + request.getEndpoint();
    for (Map.Entry<String, String> variable : pathVariables.entrySet()) {
      url = url.replace("{" + variable.getKey() + "}",
          UriUtils.encodePathSegment(variable.getValue(), StandardCharsets.UTF_8));
    }
    StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
    queryParams.forEach((name, value) -> {
      if (value != null) {
        query.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "="
            + URLEncoder.encode(value, StandardCharsets.UTF_8));
      }
    });
    return URI.create(url + query);
  }

  private HttpRequest.BodyPublisher bodyPublisher(Object body) throws ZoomRestException {
    if (body == null) {
      return HttpRequest.BodyPublishers.noBody();
    }
    try {
      return HttpRequest.BodyPublishers.ofString(
          body instanceof String ? (String) body : OBJECT_MAPPER.writeValueAsString(body));
    } catch (JsonProcessingException e) {
      throw new ZoomRestException("The body can't be written as JSON: " + body, e);
    }
  }

  private HttpResponse<String> send(RetryRestRequest request, HttpRequest.Builder builder,
      long timeout, int retries) throws ZoomRestException {
    for (int attempt = 0; ; attempt++) {
      try {
        return restExecutorWithTimeout.execute(builder, timeout);
      } catch (IOException e) {
        if (attempt >= retries) {
          throw new ZoomRestException(request + " failed after " + (attempt + 1) + " tries", e);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new ZoomRestException(request + " was interrupted", e);
      }
    }
  }
}
