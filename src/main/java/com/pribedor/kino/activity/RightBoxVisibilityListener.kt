/*
 * Callback that shows or hides the rightBox of one short video page item, following the Boolean it
 * is given.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.databinding.ItemShortVideoPageBinding

internal class RightBoxVisibilityListener(
    private val item: ItemVideoBean,
    private val holder: AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // Ad items return at once, so their rightBox keeps whatever visibility it already had
        // whether the argument is true or false.
        if (item.is_short_video_ads) return
        if (visible) holder.binding.rightBox.show()
        else holder.binding.rightBox.gone()
    }
}
