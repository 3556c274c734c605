/*
 * Turns each emission of the ShortVideo `data` LiveData into a configured banner carousel of
 * poster images. Every emission refreshes the banner with `bannerMovies`, builds an adapter whose
 * items open ShortVideoPlayPage when tapped, and registers a page callback. Selecting a page
 * releases all GSY players, shows the loading layout and plays that movie's video.
 */
package com.pribedor.kino.fragments.shortvideo

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.pribedor.common.adapter.createBannerViewPagerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.databinding.PageShortVideoBinding
import com.pribedor.kino.fragments.ShortVideo
import kotlinx.coroutines.launch

/*
 * 获取、处理、展示、控制中间轮播图相关UI效果
 */

/**
 * 中间轮播图相关逻辑 - 监听数据源并初始化轮播图
 */
fun ShortVideo.initTopBanner() {
    // Collection runs in the fragment's lifecycleScope, so it stops when that scope is cancelled.
    lifecycleScope.launch {
        // Each emission builds a new adapter and callback; the callback captures this emission's
        // `bean`.
        data.asFlow().collect { bean ->
            (binding as PageShortVideoBinding).topBanner.refreshData(bean.bannerMovies)
            val adapter = createBannerViewPagerAdapter<ItemVideoBean>(R.layout.item_bannerviewpager_image)
            {
                onBindViewHolder { holder, position, item ->
                    holder.findViewById<ImageView>(R.id.imageView)
                        .load(item.posterUrl ?: "")
                    holder.itemView.click {
                        val intent = Intent(requireActivity(),ShortVideoPlayPage::class.java)
                        // ShortVideoPlayPage receives the movie under the "id" extra.
                        intent.putExtra("id",item.id)
                        startActivity(intent)
                    }
                }
            }
            (binding as PageShortVideoBinding).topBanner
                .registerLifecycleObserver(lifecycle)
                .setAdapter(adapter)
                .setPageMargin(28)
                .setInterval(10000)
                .setIndicatorVisibility(View.INVISIBLE)
                .setPageStyle(8)
                .setRevealWidth(370)
                .setScrollDuration(1000)
                .stopLoopWhenDetachedFromWindow(true)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // 切换轮播图时播放对应的视频
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // All players are released before the selected video starts.
                        GSYVideoManager.releaseAllVideos()
                        // Stores the selected page in the fragment's `top_banner_selected_index`.
                        top_banner_selected_index = position
                        (binding as PageShortVideoBinding).playerLoadingLayout.show()
                        // The position indexes the captured list, so selecting page 2 plays
                        // `bannerMovies[2].id`.
                        this@initTopBanner.playVideo(bean.bannerMovies[position].id)
                    }
                })
                .create()
        }
    }
}
