/*
 * Wraps a bean flow so that collectors get only beans whose top banner list is non-null; the rest
 * are dropped.
 */
package com.pribedor.kino.fragments

import com.pribedor.kino.beans.VideoAndTiyatirBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerFilterFlow(
    private val flow: Flow<VideoAndTiyatirBean>
): Flow<VideoAndTiyatirBean> {
    override suspend fun collect(collector: FlowCollector<VideoAndTiyatirBean>) =
        flow.collect(BannerFilterCollector(collector))
}
