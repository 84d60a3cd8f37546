// Stand-in for the channel's login-and-pay SDK, which no registry serves: only what the adapter calls.
package com.game.sdk.listener;

public interface OnInitSdkListener {
	void initSuccess(String code, String msg);

	void initError(String code, String msg);
}
