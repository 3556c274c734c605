/*
 * Error callback for the video search: passes the failed result, the activity's empty layout and
 * an InitDataRetry for the activity to handleException.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import com.pribedor.kino.beans.SearchMovieResultBean

internal class InitDataError(private val activity: SearchActivity) : (HttpResult<SearchMovieResultBean>) -> Unit {
    override fun invoke(it: HttpResult<SearchMovieResultBean>) {
        handleException(it, activity.binding.emptyLayout, InitDataRetry(activity))
    }
}
