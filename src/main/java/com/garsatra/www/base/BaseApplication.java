package com.garsatra.www.base;

import android.app.Application;
import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * The app's Application (named in the manifest): holds the application Context for the helpers that are
 * made without one (SharePrefsHelper, the chat SDK's RongContext).
 */
public class BaseApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		RongIM.init(context);
	}

	public static Context getContext() {
		return context;
	}
}
