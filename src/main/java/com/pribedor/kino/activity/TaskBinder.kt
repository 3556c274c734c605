/*
 * Fills one download-list row from a task and wires its taps. It sets the poster, the name, the
 * episode label and the quality label, then a status area whose text, colour and progress bar
 * depend on the task status. Every visible string comes in two variants, picked by isUg(). A tap
 * on the row toggles selection when the page is in delete mode. Otherwise the tap opens a player,
 * pauses the task or resumes it, and then asks the page to re-render on success. The selection
 * box's visibility follows page.deleting as read at bind time, and its own tap always toggles
 * selection.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask
import kotlinx.coroutines.launch

/**
 * Implements the three-argument function type, so an instance can be passed wherever a (holder,
 * position, task) bind callback is expected.
 */
internal class TaskBinder(
    private val page: DownloadingEpisodePage
) : (QuickViewHolder, Int, VideoDownloadTask?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, task: VideoDownloadTask?) {
        // A null task leaves the row untouched, so a recycled holder keeps whatever it last
        // displayed.
        if (task == null) return
        val itemView = holder.itemView
        loadImage(holder, task.posterUrl, holder.getView(R.id.imageView))
        holder.setText(R.id.name, if (isUg()) task.videoName else task.videoCnName)
        holder.setText(
            R.id.episodeCount,
            if (isUg()) "${task.episodeLabel}-قىسىم" else "第${task.episodeLabel}集"
        )
        // A blank quality label is shown as "M3U8" rather than as an empty field.
        holder.setText(R.id.qualityText, task.qualityLabel.ifBlank { "M3U8" })
        // A completed task always reads 100% in the app colour, whatever its progress text holds,
        // and has no progress bar.
        if (task.status == VideoDownloadStatus.COMPLETED) {
            holder.getView<TextView>(R.id.downloadingStateText).text =
                if (isUg()) "چۈشۈپ بولدى" else "已下载"
            holder.getView<TextView>(R.id.downloadingStatePercent).text = "100%"
            holder.getView<TextView>(R.id.downloadingStateText)
                .setTextColor(page.getColor(com.pribedor.common.R.color.app_color))
            holder.getView<TextView>(R.id.downloadingStatePercent)
                .setTextColor(page.getColor(com.pribedor.common.R.color.app_color))
            gone(holder.getView<View>(R.id.progressBar))
        } else if (task.status == VideoDownloadStatus.PAUSED ||
            task.status == VideoDownloadStatus.FAILED
        ) {
            // Paused and failed tasks get the same label, so a failed task looks paused, and blank
            // progress text falls back to "0%".
            holder.getView<TextView>(R.id.downloadingStateText).text =
                if (isUg()) "ۋاقىتلىق توختىدى" else "已暂停"
            holder.getView<TextView>(R.id.downloadingStatePercent).text =
                task.progressText.ifBlank { "0%" }
            holder.getView<TextView>(R.id.downloadingStateText)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            gone(holder.getView<View>(R.id.progressBar))
        } else if (task.status == VideoDownloadStatus.QUEUED) {
            // A queued task keeps its progress text but hides the bar, since the bar is shown only
            // while downloading.
            holder.getView<TextView>(R.id.downloadingStateText).text =
                if (isUg()) "كۈتىۋاتىدۇ" else "等待中"
            holder.getView<TextView>(R.id.downloadingStatePercent).text =
                task.progressText.ifBlank { "0%" }
            holder.getView<TextView>(R.id.downloadingStateText)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            gone(holder.getView<View>(R.id.progressBar))
        } else {
            // This catches DOWNLOADING and any status not matched above; the progress text is
            // shown as is, with no blank fallback.
            holder.getView<TextView>(R.id.downloadingStateText).text =
                if (isUg()) "چۈشۈۋاتىدۇ" else "下载中"
            holder.getView<TextView>(R.id.downloadingStatePercent).text = task.progressText
            holder.getView<TextView>(R.id.downloadingStateText)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent)
                .setTextColor(page.getColor(com.pribedor.common.R.color.sub_color1))
            show(holder.getView<View>(R.id.progressBar))
            holder.getView<ProgressBar>(R.id.progressBar).progress = task.progress
        }
        // In delete mode a tap toggles selection; otherwise it plays, pauses or resumes the task
        click(itemView) {
            // The delete-mode check is made at tap time, so it follows the page's current mode
            // even when this row was bound earlier.
            if (page.deleting) {
                val checkBox = itemView.findViewById<ImageView>(R.id.del_iv)
                page.toggleChecked(task, checkBox)
                return@click
            }
            if (task.status == VideoDownloadStatus.COMPLETED) {
                // The permission check and navigation run in the page's lifecycle scope, so they
                // are cancelled if the page is destroyed before they finish.
                page.lifecycleScope.launch {
                    val allowed = VideoDownloadManager.canPlayDownloadedTask()
                    if (!allowed) {
                        showToast(
                            page,
                            if (isUg()) "VIP ۋاقتىڭىز توشتى، چۈشۈرۈلگەن فىلىمنى كۆرەلمەيسىز"
                            else "VIP已过期，无法观看已下载视频"
                        )
                        return@launch
                    }
                    // Short videos get only the video and episode ids, while the regular player
                    // also receives the local m3u8 path and the offline display metadata.
                    if (task.isShortVideo) {
                        page.startActivity(
                            Intent(page, ShortVideoPlayPage::class.java).apply {
                                putExtra("id", task.videoId)
                                putExtra("episode_id", task.episodeId)
                            }
                        )
                    } else {
                        page.startActivity(
                            Intent(page, PlayPage::class.java).apply {
                                putExtra("id", task.videoId)
                                putExtra("episode_id", task.episodeId)
                                putExtra("offline_local_path", task.localM3u8Path)
                                putExtra("offline_video_name", task.videoName)
                                putExtra("offline_video_cn_name", task.videoCnName)
                                putExtra("offline_episode_label", task.episodeLabel)
                                putExtra("offline_quality_size", task.qualitySize)
                                putExtra("offline_quality_label", task.qualityLabel)
                            }
                        )
                    }
                }
            } else if (task.status == VideoDownloadStatus.QUEUED ||
                task.status == VideoDownloadStatus.DOWNLOADING
            ) {
                // The toast and re-render happen only when the manager reports success; a false
                // result leaves the row unchanged.
                if (VideoDownloadManager.pauseTask(page, task.taskId)) {
                    showToast(page, if (isUg()) "ۋاقىتلىق توختىتىلدى" else "已暂停")
                    page.renderData()
                }
            } else if (task.status == VideoDownloadStatus.PAUSED ||
                task.status == VideoDownloadStatus.FAILED
            ) {
                // This mirrors the pause path: a failed resume gives no toast and no refresh.
                if (VideoDownloadManager.resumeTask(page, task.taskId)) {
                    showToast(page, if (isUg()) "چۈشۈرۈش قايتا باشلاندى" else "继续下载")
                    page.renderData()
                }
            } else {
                // Reached only for a status outside the five handled above.
                showToast(page, if (isUg()) "چۈشۈرۈش تېخى تاماملانمىدى" else "下载还没完成")
            }
        }

        // Looked up by id on each bind; the !! below throws if the layout has no del_box.
        val delBox = itemView.findViewById<ShapeRelativeLayout>(R.id.del_box)
        val delIv = itemView.findViewById<ImageView>(R.id.del_iv)
        // Visibility is set only during binding, so the box appears or disappears only when the
        // row is bound again.
        if (page.deleting) {
            show(delBox!!)
            // A null checked value counts as unchecked.
            delIv.setImageResource(
                if (task.checked == true) {
                    R.drawable.app_checkbox_
                } else {
                    R.drawable.app_checkbox
                }
            )
        } else {
            gone(delBox!!)
        }
        // The box toggles selection even outside delete mode, but there it is hidden and cannot be
        // tapped.
        click(delBox) { page.toggleChecked(task, delIv) }
    }
}
