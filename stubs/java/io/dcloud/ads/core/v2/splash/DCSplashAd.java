// Stand-in for the DCloud uni-ad SDK: a splash ad (never loaded here, so type only).
package io.dcloud.ads.core.v2.splash;

import android.view.ViewGroup;

public interface DCSplashAd {
    void showIn(ViewGroup container);
}
