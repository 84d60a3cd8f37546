package com.android.sdk.port;

import android.app.Activity;
import android.widget.Toast;

public abstract class SDKPaybase {
	private RoleBean mRoleBean;

	public abstract void initialize(Activity activity, InitInfo initInfo, InitListener initListener);

	public abstract void show(Activity activity, LoginListener loginListener);

	public abstract void logout(Activity activity, LoginListener loginListener);

	public abstract void enterGame(RoleBean roleBean);

	public abstract void pay(Activity activity, PayInfo payInfo);

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public abstract void onDestroy(Activity activity);

	public RoleBean getmRoleBean() {
		return mRoleBean;
	}

	// The game sets the player's role when it enters a server, before paying.
	public void setmRoleBean(RoleBean roleBean) {
		mRoleBean = roleBean;
	}

	// Called when the channel reports an order paid: tells the player on that activity.
	protected void verifytPayResult(Activity activity) {
		Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
	}

	// Called when the channel reports an order failed or cancelled: tells the player on that activity.
	protected void payFailed(Activity activity, int code, String msg) {
		Toast.makeText(activity, "支付失败(" + code + "):" + msg, Toast.LENGTH_SHORT).show();
	}
}
