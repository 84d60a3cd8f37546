/*
 * Game-side callbacks for the login and logout results that come from the channel.
 */
package com.android.sdk.port;

public interface LoginListener {
	void onLoginCompleted(int code, String s1, String s2);

	void onLogoutCompleted(int code, String s1, String s2);
}
