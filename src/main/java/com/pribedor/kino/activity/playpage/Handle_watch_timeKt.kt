/*
 * Launches a lifecycleScope coroutine that emits 1 through 100 at one-second intervals and keeps
 * its Job in watch_time_counter_job.
 */
package com.pribedor.kino.activity.playpage

import androidx.lifecycle.lifecycleScope
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun PlayPage.init_watch_time() {
    watch_time_counter_job = lifecycleScope.launch {
        flow {
            (1..100).forEach {
                delay(1000)
                emit(it)
            }
        }.collect {
        }
    }
}
