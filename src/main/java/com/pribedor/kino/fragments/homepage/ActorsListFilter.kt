/*
 * Passes on each actor list from the upstream flow only when it is non-null and non-empty, so
 * collectors never see null or empty lists.
 */
package com.pribedor.kino.fragments.homepage

import com.pribedor.kino.beans.HomeActors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActorsListFilter(private val upstream: Flow<List<HomeActors>?>): Flow<List<HomeActors>?> {
    override suspend fun collect(collector: FlowCollector<List<HomeActors>?>) {
        upstream.collect {
            if (it!= null && it.isNotEmpty()){
                collector.emit(it)
            }
        }
    }

}
