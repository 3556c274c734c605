// Stand-in for the DCloud uni-ad SDK: a rewarded ad; every load reports "no ad" (onError).
package io.dcloud.ads.core.v2.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.ads.core.entry.DCloudAdSlot;

public final class DCRewardAd {
    public DCRewardAd(Activity activity) {}

    public void load(DCloudAdSlot slot, DCRewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-5005, "no ad to fill", null));
    }

    public void setRewardAdListener(DCRewardAdListener listener) {}

    public boolean isValid() {
        return false;
    }

    public void show(Activity activity) {}

    public void destroy() {}
}
