// Stand-in for GSYVideoPlayer's GSYVideoShotSaveListener: the result of GSYVideoView.saveFrame.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {

    void result(boolean success, File file);
}
