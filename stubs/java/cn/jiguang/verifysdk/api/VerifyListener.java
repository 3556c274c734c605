// Stand-in for the JVerification SDK: the result of loginAuth (message holds the token on success).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String message, String operator, String extra);
}
