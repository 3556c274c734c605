/*
 * Passes on, in order, only the VideoAndTiyatirBean items from the wrapped flow whose categories
 * field is non-null, and drops the rest.
 */
package com.pribedor.kino.fragments

import com.pribedor.kino.beans.VideoAndTiyatirBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KinolarPageVideoFilter(private val upstream: Flow<VideoAndTiyatirBean>) :
    Flow<VideoAndTiyatirBean> {
    override suspend fun collect(collector: FlowCollector<VideoAndTiyatirBean>) {
        upstream.collect {
            if (it.categories != null)
                collector.emit(it)
        }
    }


}
