/*
 * Lists the request styles a call can use: key-value or JSON POST, GET, PUT and DELETE.
 */
package com.garsatra.www.net.http;

public enum UrlRequestType {
	POST_KEYVALUE, POST_JSON, GET, PUT, DELETE;
}
