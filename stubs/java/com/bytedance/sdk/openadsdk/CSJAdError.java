// Stand-in for the Pangle/GroMore SDK: the error a splash load reports (always "no ad").
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    /**
     * In this stub the error holds no code or message; the SDK's CSJAdError gives them through
     * getCode and getMsg.
     */
    CSJAdError() {}
}
