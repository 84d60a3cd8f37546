/*
 * Runs one session in order: init, login and logout fired by hand on the channel, role, pay, then
 * the lifecycle calls. Each step prints what the game sees, so the output can be read against
 * ThirdPayRealize_57KTest's expectations.
 */
package com.android.sdk.ext;

import android.app.Activity;

import com.android.sdk.port.InitInfo;
import com.android.sdk.port.LoginListener;
import com.android.sdk.port.PayInfo;
import com.android.sdk.port.RoleBean;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LogincallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Plays the game's part against the adapter and prints what the game receives.
// Start: mvn -q test -Dtest=GameExample -Drobolectric.logging=stdout
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void play() {
		// Robolectric builds and starts a real Activity for the Toast and channel calls.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Both objects come from getInstance, so the channel fired below is the one the adapter
		// registers its listeners on.
		ThirdPayRealize_57K sdk = ThirdPayRealize_57K.getInstance();
		HuosdkManager channel = HuosdkManager.getInstance();

		sdk.initialize(activity, new InitInfo(), (code, info) -> System.out.println("init " + code));
		sdk.show(activity, new LoginListener() {
			@Override
			public void onLoginCompleted(int code, String s1, String s2) {
				System.out.println("login " + code + " " + s1 + " " + s2);
			}

			@Override
			public void onLogoutCompleted(int code, String s1, String s2) {
				System.out.println("logout " + code + " " + s1 + " " + s2);
			}
		});

		// The player signs in on the channel's login screen, then logs out from its float menu.
		LogincallBack back = new LogincallBack();
		back.mem_id = "123";
		// This listener exists only after show; the test expects this login to print code 0 with
		// "K57_123" twice.
		channel.getLoginListener().loginSuccess(back);
		// A type 1 logout success is expected to reach the game with code 0.
		channel.getLogoutListener().logoutSuccess(1, "200", "logout");

		RoleBean role = new RoleBean("r1", "Hero", "s1", "Server One");
		// pay reads the role from setmRoleBean, so it must be set before pay.
		sdk.setmRoleBean(role);
		sdk.enterGame(role);
		// A fresh channel answers unpaid, so the toast printed next is the failure message with
		// code -1.
		sdk.pay(activity, new PayInfo("A-1", "6.50", "60 gems"));
		System.out.println("pay toast: " + ShadowToast.getTextOfLatestToast());

		sdk.onResume(activity);
		System.out.println("after onResume float view shown: " + channel.isFloatViewShown());
		sdk.onPause(activity);
		System.out.println("after onPause float view shown: " + channel.isFloatViewShown());
		sdk.onDestroy(activity);
		System.out.println("after onDestroy float view shown: " + channel.isFloatViewShown());
	}
}
