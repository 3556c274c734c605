/*
 * Filters an upstream flow of VideoAndTiyatirBean, forwarding to the collector only values whose
 * movies is non-null and dropping the rest.
 */
package com.pribedor.kino.fragments

import com.pribedor.kino.beans.VideoAndTiyatirBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedFilteredFlow(private val upstream: Flow<VideoAndTiyatirBean>) : Flow<VideoAndTiyatirBean> {
    /**
     * Each collect call collects upstream anew.
     */
    override suspend fun collect(collector: FlowCollector<VideoAndTiyatirBean>) {
        upstream.collect(object: FlowCollector<VideoAndTiyatirBean>{
            override suspend fun emit(value: VideoAndTiyatirBean) {
                if (value.movies!=null) {
                    collector.emit(value)
                }
            }
        })
    }
}
