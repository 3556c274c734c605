/*
 * Gates free previews behind sharing, driven by the current playback position in seconds. It hides
 * the share overlay once the video is shared. It leaves the overlay alone for VIP users and for
 * buy states other than FREE. Otherwise it clamps the item's share_play_time to the video length.
 * When playback reaches that limit, it leaves fullscreen, pauses, wires the overlay's share and
 * back buttons, and shows the overlay unless the single-purchase layout is already visible.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent
import android.view.View
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.share_wx_webpage
import com.pribedor.kino.popup.checkLoginDialog

fun PlayPage.handle_share_preview_time(current_duration:Int){

    if(video_is_shared){
        binding.videoview.share_layout?.gone()
        return
    }
    // These returns come before the hide below, so an overlay already on screen stays as it is for
    // these users.
    if(AppContext.isVipUser())return
    if(dataPlayInfo.buy_state !=  VideoDetailBean.BuyState.FREE)return
    binding.videoview.share_layout?.gone()
    // The duration in milliseconds is turned into whole seconds, for example 95500 becomes 95.
    val max_duration = binding.videoview.duration/1000
    val current_item = currentPlayData.value as ItemVideoBean?
    if(current_item != null){

        // The clamp lets a limit longer than the video still fire. For example, a limit of 120 on
        // a 95-second video becomes 95.
        if(current_item.share_play_time>max_duration){
            current_item.share_play_time = max_duration
        }

        // The +1 fires one second early: with a limit of 30 it triggers at 29. Every later call
        // re-pauses and re-registers the click handlers.
        if(current_duration+1>=current_item.share_play_time){
            if(binding.videoview.isFullScreen())binding.videoview.backFromFull()
            binding.videoview.currentPlayer.gsyVideoManager?.pause()

            binding.videoview.share_layout_share_friend_button?.click {
                val videoDetail = detail.value
                checkLoginDialog {
                    videoDetail?.apply {
                        // A null thumb becomes an empty string, while the other fields pass
                        // through unchanged.
                        val thumb = wx_share.share_income_points_thumb ?: ""
                        val url = wx_share.share_income_points_url
                        val title = wx_share.wx_title
                        val description = wx_share.share_income_points_desc
                        // The final boolean is the only difference from the moments handler below.
                        share_wx_webpage(thumb,url,title,description,true)
                    }
                }

            }
            binding.videoview.share_layout_share_moments_button?.click {
                val videoDetail = detail.value
                checkLoginDialog {
                    videoDetail?.apply {
                        val thumb = wx_share.share_income_points_thumb ?: ""
                        val url = wx_share.share_income_points_url
                        val title = wx_share.wx_title
                        val description = wx_share.share_income_points_desc
                        share_wx_webpage(thumb,url,title,description,false)
                    }
                }

            }

            binding.videoview.share_layout_back_button?.click {
                // When the page was opened with into_splash_page set, it opens MainActivity before
                // closing.
                if(intent.getBooleanExtra("into_splash_page",false)){
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                }else{
                    finish()
                }
            }

            val buy_single_layout = binding.videoview.buy_single_layout
            // A null buy_single_layout also keeps the overlay hidden.
            if(buy_single_layout != null && buy_single_layout.visibility != View.VISIBLE){
                binding.videoview.share_layout?.show()
            }
        }
    }
}
