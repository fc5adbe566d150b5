package com.garsatra.www.net.util;

/**
 * Plain text of an HTML fragment (mail bodies).
 */
public class HtmlUtil {

	public static String delHTMLTag(String html) {
		if (html == null) {
			return "";
		}
		String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
				.replaceAll("(?is)<style[^>]*?>.*?</style>", "")
				.replaceAll("(?s)<[^>]+>", "");
		return text.trim();
	}
}
