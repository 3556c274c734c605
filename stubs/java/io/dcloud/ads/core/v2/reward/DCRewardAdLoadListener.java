// Stand-in for the DCloud uni-ad SDK: the result of a rewarded ad load.
package io.dcloud.ads.core.v2.reward;

import org.json.JSONArray;

public interface DCRewardAdLoadListener {
    void onError(int code, String message, JSONArray detail);

    void onRewardAdLoad();
}
