// Stand-in for the BDConvert SDK: init settings, accepted and ignored.
package com.bytedance.ads.convert.config;

public final class BDConvertConfig {
    public void setEnableLog(boolean enable) {}
}
