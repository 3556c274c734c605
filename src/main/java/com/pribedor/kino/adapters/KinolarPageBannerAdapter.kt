/*
 * Binds home-page top banners: each page loads its image and, when tapped, opens PlayPage for the
 * banner's movie.
 */
package com.pribedor.kino.adapters

import android.content.Intent
import android.widget.ImageView
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class KinolarPageBannerAdapter : BaseBannerAdapter<VideoAndTiyatirBean.TopBannerDTO>() {
    override fun bindData(
        holder: BaseViewHolder<VideoAndTiyatirBean.TopBannerDTO>?,
        data: VideoAndTiyatirBean.TopBannerDTO?,
        position: Int,
        pageSize: Int
    ) {
        // A null bean or a null imageUrl loads an empty string.
        holder?.itemView?.findViewById<ImageView>(R.id.imageView)?.load(data?.imageUrl ?: "")
        holder?.itemView?.click {
            it.context.let { ctx ->
                Intent(ctx, PlayPage::class.java).apply {
                    // The id comes from the bean captured at bind time and may be null when the
                    // banner has no movie.
                    putExtra("id", data?.movie?.id)
                }.run {
                    ctx.startActivity(this)
                }
            }
        }

    }

    /**
     * Every view type uses the same banner item layout.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_bannerviewpager
}
