// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity back to portrait. The stand-in
// follows no rotation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {

    private final Activity mActivity;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
    }

    public void backToProtVideo() {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
