/*
 * Exposes the RestService instance an implementation works with.
 */
package com.dortavik.transaction.book.client.service;

import com.dortavik.zoom.util.rest.service.RestService;

public interface BaseRestService {

    RestService getRestService();
}
