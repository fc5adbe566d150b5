package com.garsatra.www.net.util;

import android.util.Log;

import com.garsatra.www.net.ConfigProperties;

/**
 * Debug log of the network layer, silenced by ConfigProperties.LOGER_CLOSE.
 */
public class Loger {

	private static final String TAG = "garsatra";

	public static void d(String msg) {
		if (!ConfigProperties.LOGER_CLOSE) {
			Log.d(TAG, msg + "");
		}
	}
}
