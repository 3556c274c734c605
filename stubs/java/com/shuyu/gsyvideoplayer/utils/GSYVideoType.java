// Stand-in for GSYVideoPlayer's GSYVideoType: the process-wide way a video is scaled into its view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Whole picture inside the view, keeping its aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Fills the view, keeping the aspect ratio and cropping what overflows. */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    /** Takes effect at the next layout, e.g. after changeTextureViewShowType(). */
    public static void setShowType(int type) {
        sShowType = type;
    }
}
