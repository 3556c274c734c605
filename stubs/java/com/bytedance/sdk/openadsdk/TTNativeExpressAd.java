// Stand-in for the Pangle/GroMore SDK: a feed/banner express ad (never loaded here, so type only).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    View getExpressAdView();

    void destroy();
}
