/*
 * Checks the channel adapter under Robolectric by firing the shared channel's callbacks by hand
 * and recording what the game side receives. Before each test, start resets the channel and
 * initializes the adapter, so received already holds "init 0". Each test then calls adapter
 * methods or channel listeners and compares the ordered received list, the channel's last pay
 * parameters, its float-view state or the latest toast.
 */
package com.android.sdk.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.sdk.port.InitInfo;
import com.android.sdk.port.LoginListener;
import com.android.sdk.port.PayInfo;
import com.android.sdk.port.RoleBean;
import com.android.sdk.util.UnitUtil;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnLogoutListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdPayRealize_57KTest {
	/**
	 * The channel and the adapter are singletons, so their state carries from test to test unless
	 * start resets it.
	 */
	private final HuosdkManager channel = HuosdkManager.getInstance();
	private final ThirdPayRealize_57K adapter = ThirdPayRealize_57K.getInstance();
	/**
	 * Ordered log of every game callback; the asserts compare it whole.
	 */
	private final List<String> received = new ArrayList<>();
	private final InitInfo initInfo = new InitInfo();
	private Activity activity;
	/**
	 * Set by the init callback so a test can check that the same InitInfo object comes back.
	 */
	private InitInfo initInfoBack;

	private final LoginListener game = new LoginListener() {
		@Override
		public void onLoginCompleted(int code, String s1, String s2) {
			received.add("login " + code + " " + s1 + " " + s2);
		}

		@Override
		public void onLogoutCompleted(int code, String s1, String s2) {
			// Only the code is logged, so the logout strings go unchecked.
			received.add("logout " + code);
		}
	};

	@Before
	public void start() {
		// recycle drops listeners and the float view left by an earlier test; the two flags
		// restore successful init and unpaid orders.
		channel.recycle();
		channel.setPaid(false);
		channel.setInitFails(false);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter.initialize(activity, initInfo, (code, info) -> {
			received.add("init " + code);
			initInfoBack = info;
		});
	}

	@Test
	public void initializeHandsBackTheCodeAndTheInitInfo() {
		assertSame(initInfo, initInfoBack);
		// With init failing, this second initialize is expected to report 1 after the 0 from
		// start.
		channel.setInitFails(true);
		adapter.initialize(activity, initInfo, (code, info) -> received.add("init " + code));
		assertEquals(Arrays.asList("init 0", "init 1"), received);
	}

	@Test
	public void showRelaysChannelLoginSuccessAndError() {
		adapter.show(activity, game);
		LogincallBack back = new LogincallBack();
		back.mem_id = "123";
		// mem_id "123" is expected to reach the game as code 0 with "K57_123" in both strings, and
		// a successful login must show the float view.
		channel.getLoginListener().loginSuccess(back);
		assertTrue(channel.isFloatViewShown());
		LoginErrorMsg error = new LoginErrorMsg();
		error.code = 7;
		error.msg = "wrong password";
		// A login error is expected as code 1, with the message in s1 and the numeric code as text
		// in s2.
		channel.getLoginListener().loginError(error);
		assertEquals(Arrays.asList("init 0", "login 0 K57_123 K57_123", "login 1 wrong password 7"), received);
	}

	@Test
	public void showRelaysChannelLogoutByType() {
		adapter.show(activity, game);
		// Clears the "init 0" from start so only logout results remain.
		received.clear();
		OnLogoutListener logout = channel.getLogoutListener();
		for (int type = 1; type <= 4; type++) {
			logout.logoutSuccess(type, "", "");
		}
		for (int type = 1; type <= 4; type++) {
			logout.logoutError(type, "", "");
		}
		// The eight calls are expected to yield only six callbacks, in this order, so two of the
		// calls must reach the game with nothing.
		assertEquals(Arrays.asList("logout 0", "logout 5", "logout 5", "logout 1", "logout -5", "logout -5"), received);
	}

	@Test
	public void payHandsTheChannelTheOrderAndRole() {
		adapter.setmRoleBean(new RoleBean("r9", "Hero", "s1", "Server One"));
		adapter.pay(activity, new PayInfo("A-1", "19.99", "60 gems"));
		CustomPayParam param = channel.getLastPayParam();
		// The string "19.99" must become exactly the float 19.99f, since the delta is 0.
		assertEquals(19.99f, param.getProduct_price(), 0f);
		assertEquals(1, param.getProduct_count());
		// The order id is expected in cp_order_id, product_id and ext, the wares name in both name
		// and description, with a fixed currency name.
		assertEquals(Arrays.asList("A-1", "A-1", "A-1", "60 gems", "60 gems", "金币"),
				Arrays.asList(param.getCp_order_id(), param.getProduct_id(), param.getExt(),
						param.getProduct_name(), param.getProduct_desc(), param.getCurrency_name()));
		assertEquals(1, param.getExchange_rate());
		assertEquals(Arrays.asList("r9", "Hero", "s1", "Server One"),
				Arrays.asList(param.getRoleinfo().getRole_id(), param.getRoleinfo().getRole_name(),
						param.getRoleinfo().getServer_id(), param.getRoleinfo().getServer_name()));
		// The channel is unpaid after start, so payFailed's toast is expected with code -1 and
		// message "unpaid".
		assertEquals("支付失败(-1):unpaid", ShadowToast.getTextOfLatestToast());

		channel.setPaid(true);
		adapter.pay(activity, new PayInfo("A-2", "6.50", "20 gems"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lifecycleShowsHidesAndRecyclesTheChannel() {
		adapter.show(activity, game);
		adapter.onResume(activity);
		assertTrue(channel.isFloatViewShown());
		adapter.onPause(activity);
		assertFalse(channel.isFloatViewShown());
		adapter.onResume(activity);
		// onResume runs again first, so the false that follows shows onDestroy itself hides the
		// float view.
		adapter.onDestroy(activity);
		assertFalse(channel.isFloatViewShown());
		// A null login listener shows that onDestroy also recycled the channel.
		assertNull(channel.getLoginListener());
	}

	@Test
	public void strYuan2IntFenIsExact() {
		// "6.5" moves two places to 650 and "12" to 1200, with no rounding for any of the three.
		assertEquals(Arrays.asList(1999, 650, 1200),
				Arrays.asList(UnitUtil.strYuan2IntFen("19.99"), UnitUtil.strYuan2IntFen("6.5"),
						UnitUtil.strYuan2IntFen("12")));
	}
}
