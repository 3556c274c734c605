/*
 * Applies a video-search result to SearchActivity, reading the result passed at construction
 * rather than the invoke argument. It hides awatRecyclerView, then shows either the actor list or
 * the video list depending on searching_actor. Actors replace the list in one go, while movies
 * replace it on the first page and are appended on later ones. Only the movie branch updates the
 * trailing load state.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.loadState.LoadState
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.SearchMovieResultBean

internal class InitDataSuccess(
    private val activity: SearchActivity,
    private val result: HttpResult<SearchMovieResultBean>,
) : (HttpResult<SearchMovieResultBean>) -> Unit {
    override fun invoke(it: HttpResult<SearchMovieResultBean>) {
        activity.binding.awatRecyclerView.gone()
        if (activity.searching_actor) {
            activity.binding.videoList.gone()
            activity.binding.actorList.show()
            // With no actors, the adapter is not resubmitted, so its earlier items stay while the
            // empty state is shown.
            if (result.data.actors.size > 0) {
                activity.actorAdapter.submitList(result.data.actors)
                activity.binding.emptyLayout.showContent()
            } else {
                activity.binding.emptyLayout.showEmpty()
            }
        } else {
            activity.binding.videoList.show()
            activity.binding.actorList.gone()
            if (activity.page <= 0) {
                activity.videoAdapter.submitList(result.data.movies)
                // Content is shown first, then replaced by the empty state when the first page
                // holds no movies.
                activity.binding.emptyLayout.showContent()
                if (result.data.movies.isEmpty()) {
                    activity.binding.emptyLayout.showEmpty()
                }
            } else {
                activity.videoAdapter.addAll(result.data.movies)
                activity.binding.emptyLayout.showContent()
            }
            // A page with fewer than 15 entries is the last one
            activity.helper.trailingLoadState = LoadState.NotLoading(result.data.movies.size < 15)
        }
    }
}
