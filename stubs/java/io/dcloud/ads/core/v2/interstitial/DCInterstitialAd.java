// Stand-in for the DCloud uni-ad SDK: an interstitial ad; every load reports "no ad" (onError).
package io.dcloud.ads.core.v2.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.ads.core.entry.DCloudAdSlot;

public final class DCInterstitialAd {
    public DCInterstitialAd(Activity activity) {}

    public void load(DCloudAdSlot slot, DCInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-5005, "no ad to fill", null));
    }

    public void setInterstitialAdListener(DCInterstitialAdListener listener) {}

    public void show(Activity activity) {}
}
