/*
 * Adds a bottom popup of playback settings to the short video page for one video item. All wiring
 * happens in the popup's onCreate, once its layout exists. The tv and tousu buttons open their
 * dialogs only after a login check. An auto-next switch writes the shared
 * AppContext.short_play_settings back to preferences as JSON. A quality list built from playInfo's
 * moreUrl keeps its choice in each item's selected flag and saves the chosen size, while a fixed
 * speed list keeps its choice in the page's setting_dialog_selected_speed_index and pushes it to
 * the holder's player.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kyleduo.switchbutton.SwitchButton
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.databinding.ItemShortVideoPageBinding
import com.pribedor.kino.databinding.ItemShortVideoSettingQualityBinding
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.popup.showBuyVipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
fun ShortVideoPlayPage.showSettingsDialog(videoHolder: AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>) {
    createBottomPopup(R.layout.dialog_shortplaypage_settings) {
        val dialog = this
        this.onCreate {
            dialog.findViewById<View>(R.id.close).click {
                dialog.dismiss()
            }

            dialog.findViewById<View>(R.id.tv).click {
                this@showSettingsDialog.checkLoginDialog {
                    init_tv_list()
                }
            }

            dialog.findViewById<View>(R.id.tousu).click {
                this@showSettingsDialog.checkLoginDialog {
                    showTousuDialog()
                }
            }

            dialog.findViewById<SwitchButton>(R.id.switch_auto_next_episode).apply {
                this.setOnCheckedChangeListener { v, isChecked ->
                    AppContext.short_play_settings?.is_auto_next = isChecked

                    // The whole settings object is serialized with Gson and saved under
                    // SHORT_PLAY_SETTING; when short_play_settings is null, neither the flag nor
                    // the preference changes, though the switch still flips on screen.
                    AppContext.short_play_settings?.let { settings ->
                        dialog.lifecycleScope.launch {
                            this@showSettingsDialog.prefSet(
                                AppPref.SHORT_PLAY_SETTING,
                                Gson().toJson(settings))
                        }
                    }

                }
                // A null settings object shows the switch as off.
                this.isChecked = AppContext.short_play_settings?.is_auto_next ?: false
            }

            // The quality list is built in a coroutine on the dialog's lifecycle scope, so the
            // work is cancelled if the dialog is destroyed first.
            dialog.lifecycleScope.launch {
                val quality_list = dialog.findViewById<RecyclerView>(R.id.quality_list)

                // A null playInfo or moreUrl gives an empty list, which hides the quality view and
                // skips the rest of this block.
                val qualities = playInfo.value?.moreUrl ?: mutableListOf()
                if (qualities.isEmpty()) {
                    quality_list.gone()

                    return@launch
                } else quality_list.show()

                qualities.forEach {
                    it.selected = false
                }
                // Non-VIP users always get the first quality; VIP users get the saved size, falling back to the last one
                if (!AppContext.isVipUser()) {
                    qualities[0].selected = true
                } else {
                    // With sizes 480, 720 and 1080, a saved 720 selects 720, and a saved 360
                    // matches nothing and selects 1080. The default 0 means nothing was saved,
                    // which also selects the last entry.
                    val savedSelectedResolutionSize = topActivity().prefGet(AppPref.SELECTED_VIDEO_QUALITY, 0)
                    if (savedSelectedResolutionSize > 0) {
                        val defaultSelectedQuality = qualities.firstOrNull {
                            it.size == savedSelectedResolutionSize
                        } ?: qualities.last()
                        defaultSelectedQuality.selected = true
                    } else {
                        val defaultSelectedQuality = qualities.last()
                        defaultSelectedQuality.selected = true
                    }

                }

                quality_list.adapter = createViewBindingRecyclerAdapter(qualities.toArrayList()) {
                    onCreate { i, p ->
                        ItemShortVideoSettingQualityBinding.inflate(i, p, false)
                    }
                    onBindViewHolder { holder, position, item ->
                        val binding = holder.binding
                        // A null item shows an empty title and an unselected row.
                        binding.title.text = item?.size_str ?: ""
                        binding.root.isSelected = item?.selected == true
                        holder.itemView.click {
                            // Tapping the quality that is already selected does nothing.
                            if (item?.selected == true) return@click

                            // For a non-VIP user the selection is left unchanged: a toast is
                            // shown, and after 500 ms the buy-VIP dialog opens and is kept in
                            // vip_dialog.
                            if (!AppContext.isVipUser()) {
                                topActivity().lifecycleScope.launch {
                                    showToast("ئالىي ئەزا بولغاندىن كېيىن ئالماشتۇرالايسىز!")
                                    delay(500)
                                    vip_dialog = showBuyVipDialog(this@showSettingsDialog)

                                }
                            } else {
                                // For a VIP user, every flag in moreUrl is cleared before the
                                // tapped item is marked, and its size is saved, or 0 if the item
                                // is null.
                                playInfo.value?.moreUrl?.forEach { it.selected = false }
                                item?.selected = true
                                topActivity().lifecycleScope.launch {
                                    topActivity().prefSet(AppPref.SELECTED_VIDEO_QUALITY, item?.size ?: 0)
                                }
                            }
                            // This redraws every row so the selected background follows the flags;
                            // it also runs on the non-VIP path.
                            this@createViewBindingRecyclerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            dialog.findViewById<RecyclerView>(R.id.speed_list).apply {
                // The speeds are kept as strings, and a row's position is the index stored in both
                // setting_dialog_selected_speed_index and selected_speed_position, so index 2 is
                // "1.0".
                adapter = createViewBindingRecyclerAdapter(arrayListOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")) {
                    onCreate { i, p ->
                        ItemShortVideoSettingQualityBinding.inflate(i, p, false)
                    }
                    onBindViewHolder { holder, position, item ->
                        val isSelected = position == setting_dialog_selected_speed_index

                        holder.binding.title.text = "${item}X"
                        holder.binding.root.isSelected = isSelected
                        holder.itemView.click {
                            if (isSelected) return@click
                            setting_dialog_selected_speed_index = position

                            notifyDataSetChanged()

                            // The position is stored on the holder's player and the parsed value
                            // is applied, so tapping "1.25" passes 1.25f to setSpeed.
                            videoHolder.binding.videoPlayer.selected_speed_position = position
                            item?.let {
                                videoHolder.binding.videoPlayer.currentPlayer?.setSpeed(it.toFloat(), true)
                            }
                        }
                    }
                }
            }
        }
    }
}
