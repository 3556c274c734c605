/*
 * Implements the player library's VideoAllCallBack with empty bodies for the prepare, prepared,
 * auto-complete and full-screen enter and leave events, so a subclass overrides only the ones it
 * reacts to.
 */
package cn.pribedor.videoplayer.listener

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/** The players' base callback: every event does nothing unless overridden. */
open class VideoAllCallback : VideoAllCallBack {
    override fun onStartPrepared(url: String?, vararg objects: Any?) {}

    override fun onPrepared(url: String?, vararg objects: Any?) {}

    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {}
}
