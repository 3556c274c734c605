/*
 * Configures a top-banner AppBannerAdapter so that each bound item loads its imageUrl into
 * R.id.image and gets its CardView a 12dp corner radius and 14dp start and end margins.
 */
package com.pribedor.kino.fragments

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.AppBannerAdapter
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.beans.VideoAndTiyatirBean

internal object OnViewCreatedBannerAdapterConfig : (AppBannerAdapter<VideoAndTiyatirBean.TopBannerDTO>) -> Unit {
    override fun invoke(bannerAdapter: AppBannerAdapter<VideoAndTiyatirBean.TopBannerDTO>) {
        bannerAdapter.onBindViewHolder { h, _, item ->
            h.itemView.findViewById<ImageView>(R.id.image).load(item.imageUrl)
            (h.itemView as CardView).radius = SizeUtils.dp2px(12f).toFloat()
            (h.itemView as CardView).layoutParams = (h.itemView as CardView).layoutParams.apply {
                // The item's layout params must be MarginLayoutParams, or this cast throws.
                this as ViewGroup.MarginLayoutParams
                marginStart = SizeUtils.dp2px(14f)
                marginEnd = SizeUtils.dp2px(14f)
            }
        }
    }
}
