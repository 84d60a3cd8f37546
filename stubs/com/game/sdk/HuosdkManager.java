// Stand-in for the channel's login-and-pay SDK, which no registry serves: only what the adapter calls.
package com.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

public class HuosdkManager {
	private static final String TAG = "HuosdkManager";
	private static final HuosdkManager instance = new HuosdkManager();
	private OnLoginListener loginListener;
	private OnLogoutListener logoutListener;
	private boolean floatViewShown;
	private boolean paid;
	private boolean initFails;
	private CustomPayParam lastPayParam;

	public static HuosdkManager getInstance() {
		return instance;
	}

	// Init fails, as when the channel can't be reached, only when a test's own call sets this.
	public void setInitFails(boolean initFails) {
		this.initFails = initFails;
	}

	public void initSdk(Activity activity, OnInitSdkListener listener) {
		if (initFails) {
			listener.initError("init", "failed");
		} else {
			listener.initSuccess("init", "success");
		}
	}

	// The login screen is not drawn: the player's answer is played through getLoginListener().
	public void showLogin(boolean isShowQuickLogin) {
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public OnLoginListener getLoginListener() {
		return loginListener;
	}

	public OnLogoutListener getLogoutListener() {
		return logoutListener;
	}

	public void showFloatView() {
		floatViewShown = true;
	}

	public void removeFloatView() {
		floatViewShown = false;
	}

	public boolean isFloatViewShown() {
		return floatViewShown;
	}

	public void recycle() {
		loginListener = null;
		logoutListener = null;
		floatViewShown = false;
	}

	// Orders answer unpaid unless a test's own call sets this.
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public CustomPayParam getLastPayParam() {
		return lastPayParam;
	}

	public void showPay(CustomPayParam param, OnPaymentListener listener) {
		lastPayParam = param;
		Log.i(TAG, "showPay order=" + param.getCp_order_id() + " price=" + param.getProduct_price()
				+ " count=" + param.getProduct_count() + " role=" + param.getRoleinfo().getRole_id()
				+ "/" + param.getRoleinfo().getRole_name() + "@" + param.getRoleinfo().getServer_name()
				+ " -> " + (paid ? "paid" : "unpaid"));
		if (paid) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			PaymentErrorMsg error = new PaymentErrorMsg();
			error.code = -1;
			error.msg = "unpaid";
			listener.paymentError(error);
		}
	}
}
