// Stand-in for the channel's login-and-pay SDK, which no registry serves: only what the adapter calls.
package com.game.sdk.listener;

public interface OnLogoutListener {
	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
