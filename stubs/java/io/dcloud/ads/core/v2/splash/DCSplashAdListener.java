// Stand-in for the DCloud uni-ad SDK: display events of a splash ad.
package io.dcloud.ads.core.v2.splash;

public interface DCSplashAdListener {
    void onClick();

    void onShow();

    void onShowError(int code, String message);

    void onClose();

    void onVideoPlayEnd();

    void onSkip();
}
