/*
 * Implements the GSY player listener by writing each event, with its arguments, to AppLog;
 * onCompletion does nothing. The player handed to the constructor is kept in a field.
 */
package cn.pribedor.videoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pribedor.common.AppLog;

public class PlayerListener implements GSYMediaPlayerListener {

    /**
     * Package-visible reference set once in the constructor.
     */
    StandardGSYVideoPlayer videoPlayer;
    public PlayerListener(StandardGSYVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }


    @Override
    public void onBackFullscreen() {
        AppLog.Companion.d("onBackFullscreen");
    }

    @Override
    public void onVideoResume(boolean seek) {
        AppLog.Companion.d("onVideoResume seek:"+seek);
    }

    @Override
    public void onPrepared() {
        AppLog.Companion.d("onPrepared");
    }

    @Override
    public void onAutoCompletion() {
        AppLog.Companion.d("onAutoCompletion");
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onBufferingUpdate(int percent) {
        AppLog.Companion.d("onBufferingUpdate:"+percent);
    }

    @Override
    public void onSeekComplete() {
        AppLog.Companion.d("onSeekComplete");
    }

    @Override
    public void onError(int what, int extra) {
        AppLog.Companion.d("onError:"+what+">>"+extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        AppLog.Companion.d("onInfo:"+what+">>"+extra);
    }

    @Override
    public void onVideoSizeChanged() {
        AppLog.Companion.d("onVideoSizeChanged");
    }

    @Override
    public void onVideoPause() {
        AppLog.Companion.d("onVideoPause");
    }

    @Override
    public void onVideoResume() {
        AppLog.Companion.d("onVideoResume");
    }
}
