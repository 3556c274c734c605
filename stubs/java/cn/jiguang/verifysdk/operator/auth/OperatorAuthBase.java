// Stand-in for the JVerification SDK: base of one operator's auth (the in-tree UnicomAuthImpl);
// the JVerification stand-in never calls it.
package cn.jiguang.verifysdk.operator.auth;

import android.os.Bundle;

public abstract class OperatorAuthBase {
    protected static final String CUCC_NAME = "CU";
    public static final String OPERATOR_TAG = "operator";

    public abstract void init2(String appId, String appKey, int authType, Bundle extra);

    public abstract void initSdk(String appId, String appKey, int authType, Bundle extra);

    public abstract void clearCache2();

    public abstract void getToken(AuthCallback callback);

    public abstract void getCachedToken(AuthCallback callback);

    public abstract void preGetPhoneInfo(AuthCallback callback);

    public abstract String getName();
}
