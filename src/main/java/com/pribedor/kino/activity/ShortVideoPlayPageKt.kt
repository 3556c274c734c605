/*
 * Keeps a short-video page's download label and icon in step with the item's download flags. While
 * an item is downloading or queued, the icon repeats a drop animation. A boolean view tag under
 * R.id.downloadIcon records whether that loop should keep running. The idle state clears the tag
 * and cancels any running animation.
 */
package com.pribedor.kino.activity

import android.widget.ImageView

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.R
import com.pribedor.kino.databinding.ItemShortVideoPageBinding

/** Sync the download button icon/text with the short-video model. */
internal fun ItemShortVideoPageBinding.bindShortDownloadState(item: ItemVideoBean) {
    // The flags are checked in order, so downloading wins over queued, and downloaded wins over
    // neither. The downloaded and default branches give the same result.
    when {
        item.is_downloading -> {
            downloadText.text = "\u0686\u06c8\u0634\u06c8\u06cb\u0627\u062a\u0649\u062f\u06c7"
            downloadIcon.showShortDownloadingIcon()
        }
        item.is_download_queued -> {
            downloadText.text = "\u0643\u06c8\u062a\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7"
            downloadIcon.showShortWaitDownloadIcon()
        }
        item.is_downloaded -> {
            downloadText.text = "\u0686\u06c8\u0634\u06c8\u0631\u06c8\u0634"
            downloadIcon.showNormalShortDownloadIcon()
        }
        else -> {
            downloadText.text = "\u0686\u06c8\u0634\u06c8\u0631\u06c8\u0634"
            downloadIcon.showNormalShortDownloadIcon()
        }
    }
}

/**
 * A queued item shows the same looping icon as a downloading one.
 */
private fun ImageView.showShortWaitDownloadIcon() {
    showShortDownloadingIcon()
}

private fun ImageView.showShortDownloadingIcon() {
    // The tag stops a rebind from starting a second loop while one is already running.
    if (getTag(R.id.downloadIcon) == true) return
    setTag(R.id.downloadIcon, true)
    setImageResource(R.drawable.playpage_downloading)
    translationY = -6f
    alpha = 0.45f
    dropShortDownloadingIcon()
}

private fun ImageView.showNormalShortDownloadIcon() {
    // A null tag, meaning never bound, also cancels, so only an already idle icon skips it.
    if (getTag(R.id.downloadIcon) != false) {
        animate().cancel()
    }
    setTag(R.id.downloadIcon, false)
    translationY = 0f
    alpha = 1f
    setImageResource(R.drawable.playpage_download)
}

/**
 * Each pass moves from -6 to 6 over 650 ms while fading up to full opacity.
 */
private fun ImageView.dropShortDownloadingIcon() {
    animate()
        .translationY(6f)
        .alpha(1f)
        .setDuration(650L)
        .withEndAction {
            // The loop repeats only while the tag is still true.
            if (getTag(R.id.downloadIcon) == true) {
                translationY = -6f
                alpha = 0.45f
                dropShortDownloadingIcon()
            }
        }
        .start()
}

/**
 * This plain-function form gets a distinct JVM name for callers outside Kotlin.
 */
@JvmName("bindShortDownloadStateOf")
internal fun bindShortDownloadState(binding: ItemShortVideoPageBinding, item: ItemVideoBean) = binding.bindShortDownloadState(item)
