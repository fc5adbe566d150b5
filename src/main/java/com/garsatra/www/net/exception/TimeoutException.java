package com.garsatra.www.net.exception;

/**
 * A request timed out: with a ConnectTimeoutException as its cause when the connection could not be made,
 * without a cause when the socket timed out while reading.
 */
public class TimeoutException extends Exception {

	private static final long serialVersionUID = 1L;

	public TimeoutException(String message) {
		super(message);
	}

	public TimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
