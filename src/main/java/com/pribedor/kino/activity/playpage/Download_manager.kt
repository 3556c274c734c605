/*
 * Wires the play page's download button and keeps its icon and label in step with the download
 * tasks for the current video. A click passes through the login check, then either sends a non-VIP
 * user to a toast and the VIP purchase screen or opens the download list. A lifecycle-scoped
 * coroutine polls the tasks every second. The icon helpers share a view tag under
 * R.id.downloadIcon: true while the drop animation loops and false once the icon is reset, so
 * repeated polls neither restart nor stack animations.
 */
package com.pribedor.kino.activity.playpage

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 初始化下载入口，以及详情页下载状态的定时刷新。
 */
fun PlayPage.initDownloadManagerConfig() {
    binding.download.setOnClickListener {
        checkLoginDialog {
            if (!AppContext.isVipUser()) {
                lifecycleScope.launch {
                    showToast(this@initDownloadManagerConfig, "\u0626\u0627\u0644\u0649\u064a \u0626\u06d5\u0632\u0627 \u0628\u0648\u0644\u063a\u0627\u0646\u062f\u0649\u0646 \u0643\u06d0\u064a\u0649\u0646 \u0686\u06c8\u0634\u06c8\u0631\u06d5\u0644\u06d5\u064a\u0633\u0649\u0632")
                    showBuyVip()
                }
                // Leaving here keeps a non-VIP user from reaching the download list dialog.
                return@checkLoginDialog
            }
            showDownloadListDialog()
        }
    }

    // The loop only ends when lifecycleScope is cancelled with the page, and delay is the point
    // where that cancellation takes effect.
    lifecycleScope.launch {
        while (true) {
            refreshCurrentDownloadState()
            delay(1000)
        }
    }
}

/**
 * 根据当前任务列表刷新详情页的下载图标和文案。
 */
private fun PlayPage.refreshCurrentDownloadState() {
    // A null or non-positive video_id falls back to the detail's id; before the detail has loaded
    // the normal download state is shown.
    val currentVideoId = video_id?.takeIf { it > 0 } ?: detail.value?.id
    if (currentVideoId == null || currentVideoId <= 0) {
        binding.downloadingProgress.text = getString(R.string.download01)
        showNormalDownloadIcon(binding.downloadIcon)
        return
    }

    val tasks = VideoDownloadManager.getTasksByVideoId(this, currentVideoId)
    when {
        // DOWNLOADING is tested first, so a video with one downloading and one queued task shows
        // as downloading.
        tasks.any { it.status == VideoDownloadStatus.DOWNLOADING } -> {
            binding.downloadingProgress.text = "\u0686\u06c8\u0634\u06c8\u06cb\u0627\u062a\u0649\u062f\u06c7"
            showDownloadingIcon(binding.downloadIcon)
        }

        tasks.any { it.status == VideoDownloadStatus.QUEUED } -> {
            binding.downloadingProgress.text = "\u0643\u06c8\u062a\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7"
            showWaitDownloadIcon(binding.downloadIcon)
        }

        else -> {
            binding.downloadingProgress.text = getString(R.string.download01)
            showNormalDownloadIcon(binding.downloadIcon)
        }
    }
}

/**
 * 等待下载时复用下载图标，再通过状态文字区分“已排队”。
 */
private fun showWaitDownloadIcon(icon: ImageView) {
    showDownloadingIcon(icon)
}

/**
 * 下载中时切换为下载中图标并启动滴落动画，避免重复启动动画。
 */
private fun showDownloadingIcon(icon: ImageView) {
    // A true tag means the loop is already running, so the once-a-second refresh returns here
    // instead of restarting it mid-drop.
    if (icon.getTag(R.id.downloadIcon) == true) {
        return
    }

    icon.setTag(R.id.downloadIcon, true)
    icon.setImageResource(R.drawable.playpage_downloading)
    icon.translationY = -6f
    icon.alpha = 0.45f
    dropDownloadingIcon(icon)
}

/**
 * 空闲状态恢复普通下载图标，取消动画并重置 tag 和形变。
 */
private fun showNormalDownloadIcon(icon: ImageView) {
    // The tag is null before the first refresh, so this cancels in that case as well.
    if (icon.getTag(R.id.downloadIcon) != false) {
        icon.animate().cancel()
    }
    icon.setTag(R.id.downloadIcon, false)
    icon.translationY = 0f
    icon.alpha = 1f
    icon.setImageResource(R.drawable.playpage_download)
}

/**
 * 循环滴落动画：结束后若仍处于下载中状态，则复位并重新播放。
 */
private fun dropDownloadingIcon(icon: ImageView) {
    // Each cycle moves the icon from -6 to 6 pixels and fades it from 0.45 to full opacity over
    // 650 ms.
    icon.animate()
        .translationY(6f)
        .alpha(1f)
        .setDuration(650)
        .withEndAction {
            // showNormalDownloadIcon sets the tag to false, which ends the loop at this point.
            if (icon.getTag(R.id.downloadIcon) != true) {
                return@withEndAction
            }
            icon.translationY = -6f
            icon.alpha = 0.45f
            dropDownloadingIcon(icon)
        }
        .start()
}
