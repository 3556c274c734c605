package com.pribedor.kino.fragments

import com.pribedor.kino.beans.VideoAndTiyatirBean
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the beans that carry a top banner list.
class BannerFilterCollector<T>(
    private val collector: FlowCollector<VideoAndTiyatirBean>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException when the value is not a
        // VideoAndTiyatirBean.
        val viewModule = value as VideoAndTiyatirBean
        if (viewModule.topBanner!=null) {
            collector.emit(value)
        }
    }
}
