/*
 * Binds top-banner pages: each page loads the bean's image, and a tap opens PlayPage with the
 * movie id as an extra.
 */
package com.pribedor.kino.adapters

import android.content.Intent
import android.widget.ImageView

import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeTopBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomePageBannerAdapter : BaseBannerAdapter<HomeTopBannerBean>() {

    override fun bindData(holder: BaseViewHolder<HomeTopBannerBean>?, data: HomeTopBannerBean?, position: Int, pageSize: Int) {

        // A null bean or image URL loads an empty string instead.
        holder?.itemView?.findViewById<ImageView>(R.id.imageView)?.load(data?.imageUrl ?:"")

        holder?.itemView?.click {
            it.context.startActivity(Intent(it.context, PlayPage::class.java)
                .apply {
                    // The extra is null when the bean or its movie is null.
                    putExtra("id", data?.movie?.id)
                })
        }

    }

    /**
     * Every view type uses the same page layout.
     */
    override fun getLayoutId(viewType: Int)= R.layout.item_home_bannerviewpager

}
