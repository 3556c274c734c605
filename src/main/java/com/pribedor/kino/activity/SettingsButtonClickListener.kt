/*
 * Click handler that ignores the clicked view and opens the settings dialog for the given view
 * holder.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.kino.activity.shortvideo_player.showSettingsDialog
import com.pribedor.kino.databinding.ItemShortVideoPageBinding

internal class SettingsButtonClickListener(
    private val page: ShortVideoPlayPage,
    private val holder: AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>
) : (View) -> Unit {
    override fun invoke(btn: View) {
        // Calls showSettingsDialog directly with no checkLoginDialog step, the same call
        // SettingsDialogClickListener makes.
        page.showSettingsDialog(holder)
    }
}
