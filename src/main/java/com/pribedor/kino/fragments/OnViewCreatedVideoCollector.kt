/*
 * Collects VideoAndTiyatirBean values for a KinolarPage, where each value builds an item_video
 * adapter from movies, binds rows with initVideo and shows it in recommendVideos.
 */
package com.pribedor.kino.fragments

import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.databinding.PageKinolarBinding
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedVideoCollector (private val page: KinolarPage): FlowCollector<VideoAndTiyatirBean> {
    override suspend fun emit(value: VideoAndTiyatirBean) {
        val itemAdapter = page.createRecyclerAdapter(R.layout.item_video, value.movies.toArrayList()) { onBindViewHolder { h, _, item -> h.initVideo(item) } }
        // Each emit replaces page.adapterHelper, so the list shows only the latest value's movies.
        page.adapterHelper = QuickAdapterHelper.Builder(itemAdapter).build()
        (page.binding as PageKinolarBinding).recommendVideos.adapter = page.adapterHelper.adapter
    }
}
