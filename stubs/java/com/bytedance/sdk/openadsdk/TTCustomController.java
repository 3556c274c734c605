// Stand-in for the Pangle/GroMore SDK: privacy switches the app overrides.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }
}
