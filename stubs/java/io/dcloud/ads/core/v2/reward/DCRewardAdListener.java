// Stand-in for the DCloud uni-ad SDK: display and reward events of a rewarded ad.
package io.dcloud.ads.core.v2.reward;

import org.json.JSONObject;

public interface DCRewardAdListener {
    void onShow();

    void onClick();

    void onVideoPlayEnd();

    void onReward(JSONObject reward);

    void onSkip();

    void onClose();

    void onShowError(int code, String message);
}
