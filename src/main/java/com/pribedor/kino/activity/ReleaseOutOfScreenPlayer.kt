/*
 * Runs for a pager item holder leaving the screen. It releases that item's video player and clears
 * the page's current binding if the binding points at this item.
 */
package com.pribedor.kino.activity

import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.kino.databinding.ItemShortVideoPageBinding

class ReleaseOutOfScreenPlayer(
    private val page: ShortVideoPlayPage
) : (RecyclerView.ViewHolder) -> Unit {

    override fun invoke(holder: RecyclerView.ViewHolder) {
        // Any exception from the casts or from release is swallowed.
        try {
            val vh = holder as? AppBaseViewBindingAdapter.ViewHolder<*>
            // A holder of another type yields null, which matches only when no current binding is
            // set.
            if (page.currentShortVideoPageBinding == vh?.binding as? ItemShortVideoPageBinding) {
                page.currentShortVideoPageBinding = null
            }
            val binding = vh?.binding as? ItemShortVideoPageBinding
            binding?.videoPlayer?.currentPlayer?.release()
        } catch (e: Exception) {
        }
    }
}
