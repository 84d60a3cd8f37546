/*
 * Receives the initialize result code and the caller's InitInfo; tests expect 0 for success and 1
 * for failure.
 */
package com.android.sdk.port;

public interface InitListener {
	void initCompleted(int code, InitInfo initInfo);
}
