/*
 * Action that calls init_tv_list on the given page when invoked.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.activity.shortvideo_player.init_tv_list

internal class TvListAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.init_tv_list()
    }
}
