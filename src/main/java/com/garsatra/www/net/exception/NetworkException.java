package com.garsatra.www.net.exception;

/**
 * No network to send a request over.
 */
public class NetworkException extends Exception {

	private static final long serialVersionUID = 1L;

	public NetworkException(String message) {
		super(message);
	}
}
