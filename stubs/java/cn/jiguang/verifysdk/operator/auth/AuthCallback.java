// Stand-in for the JVerification SDK: the result of an operator auth call (in-tree UnicomAuthImpl).
package cn.jiguang.verifysdk.operator.auth;

public interface AuthCallback {
    void onResult(String operator, String appId, int code, String tag, int operatorCode, String msg,
            String token, String mobile, String seq, Object extra);
}
