// Stand-in for the BDConvert (Ocean Engine conversion) SDK: init succeeds and does nothing.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    private BDConvert() {}

    public static void init(Context context, BDConvertConfig config, Activity activity) {}
}
