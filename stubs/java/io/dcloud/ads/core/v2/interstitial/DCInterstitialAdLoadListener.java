// Stand-in for the DCloud uni-ad SDK: the result of an interstitial ad load.
package io.dcloud.ads.core.v2.interstitial;

import org.json.JSONArray;

public interface DCInterstitialAdLoadListener {
    void onError(int code, String message, JSONArray detail);

    void onInterstitialAdLoad();
}
