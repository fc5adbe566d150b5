/*
 * Formats a byte count with one decimal in the largest of GB, MB or KB it reaches, e.g. 1536 gives
 * "1.5 KB" and 1023 gives "1023 B".
 */
package com.garsatra.www.net.util;

/**
 * Text helpers: a byte count as a readable size.
 */
public class StringUtils {

	public static String convertFileSize(long size) {
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;
		if (size >= gb) {
			return String.format("%.1f GB", (float) size / gb);
		} else if (size >= mb) {
			return String.format("%.1f MB", (float) size / mb);
		} else if (size >= kb) {
			return String.format("%.1f KB", (float) size / kb);
		}
		return size + " B";
	}
}
