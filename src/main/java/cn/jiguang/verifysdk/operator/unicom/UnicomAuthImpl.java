/*
 * Adapts the carrier's UniAccountHelper SDK to OperatorAuthBase as a lazily created singleton.
 * init2 or initSdk stores the app id, key and auth type and initialises the helper once. getToken
 * and preGetPhoneInfo then clear the helper's cache, request a token and parse the JSON reply.
 * They map its resultCode to callback codes and cache the access code. getCachedToken hands that
 * cached code out once.
 */
package cn.jiguang.verifysdk.operator.unicom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.operator.auth.AuthCallback;
import cn.jiguang.verifysdk.operator.auth.OperatorAuthBase;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONObject;

public class UnicomAuthImpl extends OperatorAuthBase {
	/**
	 * Stays null while the helper is unavailable, so every getInstance call tries again.
	 */
	private static OperatorAuthBase instance = null;
	protected static final String operatorName = CUCC_NAME;
	protected static Context appContext;
	public static String appId;
	public static String appKey;
	/**
	 * Set by init2 or initSdk and passed to both SDK requests; it is 0 if neither has run.
	 */
	protected int authType;
	/**
	 * Holds the last token from getToken or preGetPhoneInfo, or "" after a failed reply;
	 * getCachedToken consumes it.
	 */
	public String accessCode;
	/**
	 * Keeps helper init to one call per instance; later init calls still replace appId, appKey and
	 * authType.
	 */
	private boolean initialized = false;
	private boolean sdkReady = false;

	public static OperatorAuthBase getInstance(Context context) {
		if (instance == null) {
			synchronized (UnicomAuthImpl.class) {
				if (instance == null) {
					try {
						UniAccountHelper mUniAccountHelper = UniAccountHelper.getInstance();
						Logger.debug("Cu2AuthImpl", "UniAccountHelper:" + mUniAccountHelper + " version:" + UniAccountHelper.getInstance().cuDebugInfo("SdkVersion"));
						if (mUniAccountHelper != null) {
							UnicomAuthImpl impl = new UnicomAuthImpl();
							// Only the application context is kept, so the static field does not
							// hold on to the caller's Activity.
							appContext = context.getApplicationContext();
							instance = impl;
						} else {
							return null;
						}
					} catch (NoClassDefFoundError e) {
						Logger.debug("Cu2AuthImpl", "init Did not find cucc sdk " + operatorName);
					} catch (Throwable e) {
						Logger.error("Cu2AuthImpl", "init cucc sdk failed:", e);
					}
				}
			}
		}
		return instance;
	}

	@Override
	public void clearCache2() {
		UniAccountHelper.getInstance().clearCache();
	}

	@Override
	public void getToken(final AuthCallback callback) {
		UniAccountHelper.getInstance().clearCache();
		UniAccountHelper.getInstance().cuMobileAuth(authType, new ResultListener() {
			@Override
			public void onResult(String s) {
				final long endTs = System.currentTimeMillis();
				try {
					int code;
					String status = "";
					String msg = "";
					String response = "";
					String seq = "";

					JSONObject json = new JSONObject(s);
					status = json.optString("resultCode");
					msg = json.optString("resultMsg");
					response = json.optString("resultData");
					seq = json.optString("seq");
					Logger.debug("Cu2AuthImpl", "cucc getToken result:" + "code: " + status + " status:" + status + " msg:" + msg + " seq:" + seq);
					// A missing or non-numeric resultCode makes parseInt throw, and the catch then
					// reports 2001 with status -1.
					int statusCode = Integer.parseInt(status);
					String token = "";
					// 100 gives 2000 plus resultData's accessCode, 101006 gives 2017, and any
					// other code gives 2001. Codes -2, 410003, 410011 and 410024 also release the
					// helper's network.
					if (TextUtils.isEmpty(status) || 100 != statusCode) {
						code = 2001;
						if (101006 == statusCode) {
							code = 2017;
						}
						if (-2 == statusCode || 410003 == statusCode || 410011 == statusCode || 410024 == statusCode) {
							UniAccountHelper.getInstance().releaseNetwork();
						}
					} else {
						code = 2000;
						JSONObject dataJson = new JSONObject(response.toString());
						token = dataJson.optString("accessCode");
					}
					//缓存token
					accessCode = token;
					callback.onResult(operatorName, "", code, OperatorAuthBase.OPERATOR_TAG, Integer.parseInt(status), msg, token, "", seq, null);
				} catch (Exception e) {
					Logger.error("Cu2AuthImpl", "cucc getToken e: ", e);
					String msg = e.getMessage();
					callback.onResult(operatorName, "", 2001, "", -1, msg, "", "", "", null);
				}
			}
		});
	}

	@Override
	public void init2(String appId, String appKey, int authType, Bundle bundle) {
		UnicomAuthImpl.appId = appId;
		UnicomAuthImpl.appKey = appKey;
		this.authType = authType;

		if (!initialized) {
			UniAccountHelper.getInstance().init(appContext, UnicomAuthImpl.appId, false);
			initialized = true;
		}
	}

	@Override
	public String getName() {
		return operatorName;
	}

	/**
	 * One-shot: the first call after a success returns 6000 with the token and clears it, and a
	 * repeat call gets 6006. The status is always 100.
	 */
	@Override
	public void getCachedToken(AuthCallback callback) {
		if (accessCode == null || "".equals(accessCode)) {
			callback.onResult(operatorName, "", 6006, OperatorAuthBase.OPERATOR_TAG, 100, "", "", "", "", null);
		} else {
			String token = accessCode;
			accessCode = null;
			callback.onResult(operatorName, "", 6000, OperatorAuthBase.OPERATOR_TAG, 100, "", token, "", "", null);
		}
	}

	/**
	 * Does the same as init2, so either entry point initialises the helper.
	 */
	@Override
	public void initSdk(String appId, String appKey, int authType, Bundle bundle) {
		UnicomAuthImpl.appId = appId;
		UnicomAuthImpl.appKey = appKey;
		this.authType = authType;

		if (!initialized) {
			UniAccountHelper.getInstance().init(appContext, UnicomAuthImpl.appId, false);
			initialized = true;
		}
	}

	/**
	 * Unlike getToken, optInt turns a missing resultCode into 0, which takes the 7001 path without
	 * throwing. On 100 the reply's fakeMobile is passed as mobileId, and the tag argument is null.
	 */
	@Override
	public void preGetPhoneInfo(final AuthCallback callback) {
		UniAccountHelper.getInstance().clearCache();
		UniAccountHelper.getInstance().cuGetToken(authType, new ResultListener() {
			@Override
			public void onResult(String responseStr) {
				try {
					int code;
					JSONObject json = new JSONObject(responseStr);
					int status = json.optInt("resultCode");
					String msg = json.optString("resultMsg");
					String response = json.optString("resultData");
					String seq = json.optString("seq");

					Logger.debug("Cu2AuthImpl", "cucc preGetPhoneInfo onSuccess:" + "code: " + status + " msg:" + msg + " seq:" + seq);
					String token = "";
					String mobileId = "";
					if (100 == status) {
						code = 7000;
						JSONObject dataJson = new JSONObject(response.toString());
						token = dataJson.optString("accessCode");
						mobileId = dataJson.optString("fakeMobile");
					} else {
						code = 7001;
						if (101006 == status) {
							code = 2017;
						}
						if (-2 == status || 410003 == status || 410011 == status || 410024 == status) {
							UniAccountHelper.getInstance().releaseNetwork();
						}
					}
					//缓存token
					accessCode = token;
					callback.onResult(operatorName, "", code, null, status, msg, token, mobileId, seq, null);
				} catch (Exception e) {
					e.printStackTrace();
					Logger.error("Cu2AuthImpl", "cucc preGetPhoneInfo e: ", e);
					String msg = e.getMessage();
					// Malformed JSON, including a resultData that is not an object on success,
					// ends here with 7001.
					callback.onResult(operatorName, "", 7001, "", -1, msg, "", "", "", null);
				}

			}
		});
	}

}
