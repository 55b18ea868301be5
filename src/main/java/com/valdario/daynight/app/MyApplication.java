/*
 * Application class whose startup only runs the default behaviour.
 */
package com.valdario.daynight.app;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
