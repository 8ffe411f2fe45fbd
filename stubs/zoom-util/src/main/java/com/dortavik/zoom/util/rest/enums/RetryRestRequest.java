/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.rest.enums;

import com.fasterxml.jackson.databind.JavaType;

import org.springframework.http.HttpMethod;

/**
 * One remote call: its path under the base URL, its method, the type its answer is read as, and
 * whether an I/O failure may be tried again.
 */
public interface RetryRestRequest {

  String getEndpoint();

  HttpMethod getHttpMethod();

  JavaType getReturnType();

  boolean isRetryEndpoint();
}
