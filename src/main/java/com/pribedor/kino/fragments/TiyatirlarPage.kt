/*
 * Builds this fragment's screen in onViewCreated from the view binding returned by initBinding. It
 * sets up a banner that follows the fragment's lifecycle, a search button that opens
 * SearchActivity, and a list of recommended videos taken from static temporary data.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.temp.TempDatas
import com.pribedor.kino.R
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.adapters.KinolarPageBannerAdapter
import com.pribedor.kino.databinding.PageTiyatirlarBinding
import com.zhpan.bannerview.utils.BannerUtils

class TiyatirlarPage: BaseViewBindingFragment<PageTiyatirlarBinding>() {
    override fun initBinding(inflater: LayoutInflater): PageTiyatirlarBinding {
        return PageTiyatirlarBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

      
        // The builder chain sets the indicator sizes, page spacing and scroll timing first.
        // create() comes last so the banner is built with all of them, and
        // registerLifecycleObserver ties the banner to this fragment's lifecycle.
        binding.banner.apply {
            setIndicatorHeight(BannerUtils.dp2px(5f))
                .setIndicatorSliderWidth(BannerUtils.dp2px(7f),BannerUtils.dp2px(12f))
                .setIndicatorStyle(4)
                .registerLifecycleObserver(lifecycle)
                .setAdapter(KinolarPageBannerAdapter())
                .setPageMargin(28)
                .setPageStyle(8)
                .setRevealWidth(100)
                .setScrollDuration(500)
                .setIndicatorView(binding.bannerIndicator)
                .stopLoopWhenDetachedFromWindow(true)
                .create()
        }



        // Starts SearchActivity from the host activity, with no extras in the intent.
        binding.search.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            startActivity(intent)
        }


        // Shows the first nine entries of TempDatas.data100, or fewer if it holds fewer, copied
        // into an ArrayList for the adapter. Each row loads its video's image into R.id.imageView.
        binding.recommendVideos.adapter = createRecyclerAdapter(R.layout.item_video,TempDatas.data100.take(9).toArrayList()) {
            onBindViewHolder { holder, _, item ->
                val video = item
                holder.loadImage(video?.image?:"",holder.getView<ImageView>(R.id.imageView))
            }
        }

    }

}
