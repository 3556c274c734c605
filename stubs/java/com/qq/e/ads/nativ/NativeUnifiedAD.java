// Stand-in for the GDT (Tencent ads) SDK: a native ad loader for a network with no ad to fill.
// loadData reports onNoAD on the main looper, so the caller's no-ad path runs.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public final class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {}

    public void setMaxVideoDuration(int seconds) {}

    public void loadData(int count) {
        // Always reports no ad; the SDK's own loader requests real ads instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError("no ad to fill")));
    }
}
