package com.garsatra.www.net.controller;

import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.http.UrlType;

/**
 * Answer of one Controller request, always delivered on the main thread. onSuccess gets every response
 * that arrived, whatever its HTTP status (read it with SessionHelper.getStatusCode()); onError a local
 * failure that left no usable response.
 */
public interface ErrorListener {

	void onSuccess(UrlType type, String body);

	void onError(UrlType type, ErrorCode code);
}
