// Stand-in for the Pangle/GroMore SDK: constants used in ad slots.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {}
}
