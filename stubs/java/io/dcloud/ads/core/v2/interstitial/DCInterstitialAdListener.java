// Stand-in for the DCloud uni-ad SDK: display events of an interstitial ad.
package io.dcloud.ads.core.v2.interstitial;

public interface DCInterstitialAdListener {
    void onClick();

    void onClose();

    void onShow();

    void onShowError(int code, String message);

    void onSkip();

    void onVideoPlayEnd();
}
