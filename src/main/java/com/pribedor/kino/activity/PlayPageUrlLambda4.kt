/*
 * Holds page, quality, id and info so playMovie can run later when invoked.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean

class PlayPageUrlLambda4(private val page: PlayPage, private val quality: Int, private val id: Int, private val info: ItemVideoBean) :
    () -> Unit
{
    override fun invoke() {
        playMovie(page, quality, id, info)
    }
}
