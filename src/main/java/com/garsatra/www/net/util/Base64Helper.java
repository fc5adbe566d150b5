/*
 * Converts text to and from unwrapped Base64 over its UTF-8 bytes; null or empty input gives ""
 * both ways, and undecodable input makes SubString throw IllegalArgumentException.
 */
package com.garsatra.www.net.util;

import java.nio.charset.StandardCharsets;

import android.util.Base64;

/**
 * Base64 of UTF-8 text, for the saved login.
 */
public class Base64Helper {

	public static String AddString(String plain) {
		if (plain == null || plain.length() == 0) {
			return "";
		}
		return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String SubString(String encoded) {
		if (encoded == null || encoded.length() == 0) {
			return "";
		}
		return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}
}
