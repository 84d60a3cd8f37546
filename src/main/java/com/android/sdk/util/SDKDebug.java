/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.android.sdk.util;

import android.util.Log;

public class SDKDebug {
	private static final String TAG = "SDKDebug";

	public static void ilog(String msg) {
		Log.i(TAG, msg);
	}
}
