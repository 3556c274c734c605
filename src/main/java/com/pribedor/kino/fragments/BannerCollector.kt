/*
 * Fills the page's banner view with the top banner items of each emitted bean, adding a scaling
 * page transition and the page's separate indicator view.
 */
package com.pribedor.kino.fragments

import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.youth.banner.transformer.ScaleInTransformer
import kotlinx.coroutines.flow.FlowCollector

class BannerCollector(private val page: KinolarPage): FlowCollector<VideoAndTiyatirBean> {
    override suspend fun emit(value: VideoAndTiyatirBean) {
        page.createBannerAdapter(
            R.layout.item_home_common_in_banner, value.topBanner.toArrayList()
        ) { }.let { page.binding.apply {
            banner.setAdapter(it).setPageTransformer(ScaleInTransformer())
            banner.setIndicator(bannerIndicator,false)
        } }
    }
}
