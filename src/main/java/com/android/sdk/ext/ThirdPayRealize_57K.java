/*
 * Adapts the game's SDKPaybase contract to HuosdkManager, turning its login, logout and payment
 * callbacks into the game's own result codes. initialize must run first, because it fills the
 * static huosdkManager that show, pay and the lifecycle hooks all use. show opens the login screen
 * and registers listeners that report to the given LoginListener. pay builds a CustomPayParam from
 * the PayInfo and the current role bean, then passes success to verifytPayResult and errors to
 * payFailed. onResume and onPause show and hide the floating view, and onDestroy recycles the
 * manager.
 */
package com.android.sdk.ext;

import android.app.Activity;

import com.android.sdk.port.InitInfo;
import com.android.sdk.port.InitListener;
import com.android.sdk.port.LoginListener;
import com.android.sdk.port.PayInfo;
import com.android.sdk.port.RoleBean;
import com.android.sdk.port.SDKPaybase;
import com.android.sdk.util.SDKDebug;
import com.android.sdk.util.UnitUtil;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

public class ThirdPayRealize_57K extends SDKPaybase {
	private static ThirdPayRealize_57K instance = null;
	private final String TAG = "\nThirdPayRealize_57K：";
	private Activity activity;
	LoginListener loginListener;
	public static HuosdkManager huosdkManager;
	static String userName = "";
	static String sessionId = "";
	static long userId;

	/**
	 * Creates the shared instance lazily on the first call and returns that same object on every
	 * later call.
	 */
	public static ThirdPayRealize_57K getInstance() {
		if (instance == null) {
			instance = new ThirdPayRealize_57K();
		}
		return instance;
	}

	@Override
	public void initialize(final Activity activity, final InitInfo initInfo, final InitListener initListener) {
		// Sets the static field that every other method uses; calling show, pay or a lifecycle
		// hook before initialize would use a null manager.
		huosdkManager = HuosdkManager.getInstance();
		HuosdkManager.getInstance().initSdk(
				activity, new OnInitSdkListener() {
					@Override
					public void initSuccess(String s1, String s2) {
						SDKDebug.ilog(TAG + "initSuccess:s1=" + s1 + "s2" + s2);
						// Init success reports back to initListener with code 0, init error with code 1.
						initListener.initCompleted(0, initInfo);
					}
					@Override
					public void initError(String s1, String s2) {
						SDKDebug.ilog(TAG + "initError:s1=" + s1 + "s2" + s2);
						initListener.initCompleted(1, initInfo);
					}
		});
	}

	@Override
	public void show(final Activity activity, final LoginListener loginListener) {
		huosdkManager.showLogin(false);
		huosdkManager.addLoginListener(new OnLoginListener() {
			@Override
			public void loginSuccess(LogincallBack logincallBack) {
				huosdkManager.showFloatView();
				// Passes the same prefixed member id as both string arguments, so a mem_id of 123
				// is reported as "K57_123" twice.
				loginListener.onLoginCompleted(0,
						"K57_" + logincallBack.mem_id, "K57_" + logincallBack.mem_id);
			}

			@Override
			public void loginError(LoginErrorMsg loginErrorMsg) {
				// On failure, the SDK's message goes in the second argument and its numeric code,
				// converted to a string, goes in the third.
				loginListener.onLoginCompleted(1, loginErrorMsg.msg, loginErrorMsg.code + "");
			}
		});

		huosdkManager.addLogoutListener(new OnLogoutListener() {
			@Override
			public void logoutSuccess(int type, String code, String msg) {
				// Successful logout type 1 reports 0, and types 2 and 3 both report 5; any other
				// type reports nothing.
				if(type==1){
					loginListener.onLogoutCompleted(0,null,null);
				}
				if(type==2){
					loginListener.onLogoutCompleted(5,null,null);
				}
				if(type==3){
					loginListener.onLogoutCompleted(5,null,null);
				}
			}

			@Override
			public void logoutError(int type, String code, String msg) {
				// Failed logout type 1 reports 1, and types 2 and 3 both report -5; any other type
				// reports nothing.
				if(type==1){
					loginListener.onLogoutCompleted(1,null,null);
				}
				if(type==2){
					loginListener.onLogoutCompleted(-5,null,null);
				}
				if(type==3){
					loginListener.onLogoutCompleted(-5,null,null);
				}
			}
		});
	}

	@Override
	public void logout(Activity activity, LoginListener loginListener)
	{
	}
	@Override
	public void enterGame(RoleBean roleBean) {
	}
	@Override
	public void pay(final Activity activity, PayInfo payInfo) {
		CustomPayParam customPayParam=new CustomPayParam();
		// The parameter object must be fully filled, including role info, before showPay receives
		// it.
		initPayParam(customPayParam,payInfo);
		huosdkManager.showPay(customPayParam, new OnPaymentListener() {
			@Override
			public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
				//回调成功
				verifytPayResult(activity);
			}

			@Override
			public void paymentError(PaymentErrorMsg paymentErrorMsg) {
				//回调失败
				payFailed(activity, paymentErrorMsg.code, paymentErrorMsg.msg);
			}
		});
	}

	/**
	 * Reads every role field from getmRoleBean, so a role bean must be set before pay is called.
	 * Creation and modification times are both the current time in seconds, while level, VIP and
	 * balance are fixed values.
	 */
	private RoleInfo initRoleInfo() {
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRolelevel_ctime(System.currentTimeMillis()/1000 + "");
		roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000 + "");
		roleInfo.setParty_name("");
		roleInfo.setRole_balence(1.0F);
		roleInfo.setRole_id(getmRoleBean().getRoleId());
		roleInfo.setRole_level(0);
		roleInfo.setRole_name(getmRoleBean().getRoleName());
		roleInfo.setRole_vip(0);
		roleInfo.setServer_id(getmRoleBean().getServerId());
		roleInfo.setServer_name(getmRoleBean().getServerName());
		return roleInfo;
	}

	private void initPayParam(CustomPayParam customPayParam,PayInfo payInfo){
		customPayParam.setCp_order_id(payInfo.getOrderId());//支付订单号
		// The integer from UnitUtil is divided by 100f to give yuan, so a result of 650 becomes
		// 6.5f.
		customPayParam.setProduct_price(UnitUtil.strYuan2IntFen(payInfo.getPrice())/100f);//元为单位  单价
		customPayParam.setProduct_count(1);   //数量
		// The order id also serves as the product id and, below, as the ext field.
		customPayParam.setProduct_id(payInfo.getOrderId()); //商品编号
		customPayParam.setProduct_name(payInfo.getWaresname());//商品名称
		customPayParam.setProduct_desc(payInfo.getWaresname()); //商品描述
		customPayParam.setExchange_rate(1);  //兑换比率
		customPayParam.setCurrency_name("金币");
		customPayParam.setExt(payInfo.getOrderId());
		customPayParam.setRoleinfo(initRoleInfo());
	}


	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		// 显示浮点
		huosdkManager.showFloatView();
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		// 隐藏浮点
		huosdkManager.removeFloatView();

	}

	@Override
	public void onDestroy(Activity activity) {
		// Releases the manager here; unlike onResume and onPause, this hook does not call the
		// superclass method.
		huosdkManager.recycle();
	}
}
