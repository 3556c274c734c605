/*
 * Sets up the favourite toggle in the play page's bottom bar. It first draws the star count and
 * the icon state from the detail bean. A tap, after the login check, sends the video id to
 * favor_or_unfavor off the main thread. On a SUCCESS status it flips is_favor and the star count
 * on that same bean and redraws them. Later taps therefore toggle from the updated local state.
 */
package com.pribedor.kino.activity.playpage

import android.content.res.ColorStateList
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selected state sets the tint before the image and the unselected state sets it after, here
 * and in the click handler.
 */
fun PlayPage.init_favorate(detail: VideoDetailBean){
    binding.bottomLayout!!.stars.text = detail.stars.toString()
    if (detail.is_favor){
        binding.bottomLayout!!.favorateIcon.imageTintList = ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
        binding.bottomLayout!!.favorateIcon.setImageResource(com.pribedor.kino.R.drawable.play_page_favorate_icon_selected)
    }else{
        binding.bottomLayout!!.favorateIcon.setImageResource(com.pribedor.kino.R.drawable.play_page_favorate_icon)
        binding.bottomLayout!!.favorateIcon.imageTintList = ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
    }
    // The handler holds a reference to detail, so each tap reads is_favor as the previous toggle
    // left it.
    binding.bottomLayout!!.favorate.click {
        checkLoginDialog {
            lifecycleScope.launch {
                val map = HashMap<String,Any>()
                map["id"] = detail.id
                loading(this@init_favorate)
                try {
                    // The request runs on the IO dispatcher, and the code after it resumes in
                    // lifecycleScope.
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.favor_or_unfavor(map)
                    }
                    // Any other status leaves the bean and the icon unchanged and shows nothing to
                    // the user.
                    if (result.status == "SUCCESS"){
                        // The new state is derived locally, not read from the response. For
                        // example, stars 10 with is_favor true becomes 9 with is_favor false.
                        if (detail.is_favor){
                            detail.stars--
                            detail.is_favor = false
                            binding.bottomLayout!!.favorateIcon.setImageResource(com.pribedor.kino.R.drawable.play_page_favorate_icon)
                            binding.bottomLayout!!.favorateIcon.imageTintList = ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
                        }else{
                            detail.stars++
                            detail.is_favor = true
                            binding.bottomLayout!!.favorateIcon.imageTintList = ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
                            binding.bottomLayout!!.favorateIcon.setImageResource(com.pribedor.kino.R.drawable.play_page_favorate_icon_selected)
                        }
                        binding.bottomLayout!!.stars.text = detail.stars.toString()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // This sits after the try/catch, so the loading indicator is dismissed after
                // success, a non-success status or a caught exception.
                loaded(this@init_favorate)
            }
        }
    }
}
