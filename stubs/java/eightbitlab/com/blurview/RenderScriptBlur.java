// Stand-in for BlurView (eightbitlab.com.blurview): names the blur algorithm BlurView is set up
// with; the stand-in BlurView blurs nothing, so it holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
