/*
 * Fills the play page from a stream of video details. When opened from the splash page, it first
 * loads common data. Then, for each detail with a positive id, it fills the title, description,
 * rating, country, year and type views and runs the page's other set-up steps. isUg chooses
 * between the plain and cn text fields throughout. Because collect suspends, the play-data
 * collection at the end starts only once the detail collection returns.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.asFlow
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.playpage.initActorList
import com.pribedor.kino.activity.playpage.init_auto_next_episode
import com.pribedor.kino.activity.playpage.initCommentList
import com.pribedor.kino.activity.playpage.initEpisodeList
import com.pribedor.kino.activity.playpage.initEpisodeListDialog
import com.pribedor.kino.activity.playpage.init_favorate
import com.pribedor.kino.activity.playpage.init_next_and_pre_play
import com.pribedor.kino.activity.playpage.init_video_part
import com.pribedor.kino.activity.playpage.initRecommendVideos
import com.pribedor.kino.activity.playpage.init_share_dialog
import com.pribedor.kino.activity.playpage.init_subscribe
import com.pribedor.kino.activity.playpage.initToplamListDialog
import com.pribedor.kino.activity.playpage.initTousu
import com.pribedor.kino.activity.playpage.init_tv_list
import kotlinx.coroutines.flow.filter

suspend fun PlayPage.initPlayPage() {
    if (intent.getBooleanExtra("into_splash_page", false)) loadCommonData()
    // Details with an id of zero or below are skipped, and each accepted detail re-runs every step
    // below, so click handlers and set-up steps are bound again for each item.
    detail.filter { it.id > 0 }.collect { detailResp ->
        if (detailResp.comment_count > 0) {
            binding.bottomLayout!!.commentCount.show()
            binding.bottomLayout!!.commentCount.text = detailResp.comment_count.toString()
        } else binding.bottomLayout!!.commentCount.gone()
        binding.videoName.text = if (isUg()) detailResp.name else detailResp.cnName
        // Hidden first so the box stays hidden when the chosen description is null or empty; it is
        // shown only after text is set.
        binding.descContainer.gone()
        if (isUg()) {
            if (!detailResp.description.isNullOrEmpty()) {
                binding.videoDescription.text = detailResp.description
                binding.descContainer.show()
            }
        } else {
            if (!detailResp.cnDescription.isNullOrEmpty()) {
                binding.videoDescription.text = detailResp.cnDescription
                binding.descContainer.show()
            }
        }
        binding.descContainer.click {
            createBottomPopup(R.layout.video_content) {
                onCreate {
                    // toString on a null description or name gives the text "null" rather than
                    // throwing.
                    findViewById<TextView>(R.id.content).text =
                        if (isUg()) detailResp.description.toString() else detailResp.cnDescription.toString()
                    findViewById<TextView>(R.id.title).text =
                        if (isUg()) detailResp.name.toString() else detailResp.cnName.toString()
                    findViewById<View>(R.id.close).click { dismiss() }
                }
            }
        }
        binding.doubanNum.text = detailResp.douban.toString()
        binding.videoCountry.text = detailResp.country.toString()
        binding.videoYear.text = detailResp.year.toString()
        binding.videoType.text = detailResp.type
        // Only these three steps receive the detail item; the steps after them take no arguments.
        init_subscribe(detailResp)
        init_favorate(detailResp)
        init_video_part(detailResp)
        initTousu()
        initEpisodeList()
        initActorList()
        initRecommendVideos()
        init_share_dialog()
        initEpisodeListDialog()
        initToplamListDialog()
        this.initCommentList()
        this.init_tv_list()
        this.init_next_and_pre_play()
        init_auto_next_episode()
    }
    // Keeps the play data flow collected; its items need no handling here
    currentPlayData.asFlow().filter { it != null }
        .collect {
    }
}
