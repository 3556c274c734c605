// Stand-in for the DCloud uni-ad SDK: the result of a splash ad load.
package io.dcloud.ads.core.v2.splash;

import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;

public interface DCSplashAdLoadListener {
    void onError(int code, String message, JSONArray detail);

    void onSplashAdLoad();

    void redBag(View view, FrameLayout.LayoutParams params);
}
