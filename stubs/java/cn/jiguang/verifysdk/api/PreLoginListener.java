// Stand-in for the JVerification SDK: the result of preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message, String operator);
}
