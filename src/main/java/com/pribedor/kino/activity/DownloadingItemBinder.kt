/*
 * Fills one downloading-list row from a VideoDownloadGroup. It sets the poster, the localized
 * name, the episode count and the quality label, then a status block whose text, color and
 * progress bar depend on the latest status. It also wires the row click and the delete box, and
 * both route back to DownloadingPage. That page also supplies the deleting flag, the episode text
 * and the colors. Only the downloading branch shows the progress bar; the completed, paused and
 * queued branches hide it.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.pribedor.common.R.color
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.download.VideoDownloadGroup
import com.pribedor.kino.download.VideoDownloadStatus

internal class DownloadingItemBinder(private val page: DownloadingPage) :
    (QuickViewHolder, Int, VideoDownloadGroup?) -> Unit {
    override fun invoke(
        holder: QuickViewHolder,
        position: Int,
        item: VideoDownloadGroup?
    ) {
        // A null item returns early and leaves the recycled row unchanged, so it keeps the content
        // of the item bound before.
        item ?: return
        val itemView: View = holder.itemView
        holder.loadImage(item.posterUrl, holder.getView(R.id.imageView))
        holder.setText(R.id.name, if (isUg()) item.videoName else item.videoCnName)
        holder.setText(R.id.episodeCount, page.buildEpisodeCountText(item))
        // A quality label that is empty or only whitespace falls back to the text M3U8.
        holder.setText(
            R.id.qualityText,
            item.latestQualityLabel.ifBlank { "M3U8" })
        // Completed always reads 100% in the app color, whatever latestProgressText holds.
        if (item.latestStatus == VideoDownloadStatus.COMPLETED) {
            holder.getView<TextView>(R.id.downloadingStateText).setText(if (isUg()) "چۈشۈپ بولدى" else "已下载")
            holder.getView<TextView>(R.id.downloadingStatePercent).setText("100%")
            holder.getView<TextView>(R.id.downloadingStateText).setTextColor(page.getColor(color.app_color))
            holder.getView<TextView>(R.id.downloadingStatePercent).setTextColor(page.getColor(color.app_color))
            holder.getView<View>(R.id.progressBar).gone()
        } else if (item.latestStatus == VideoDownloadStatus.PAUSED) {
            holder.getView<TextView>(R.id.downloadingStateText).setText(if (isUg()) "ۋاقىتلىق توختىدى" else "已暂停")
            holder.getView<TextView>(R.id.downloadingStatePercent).setText(item.latestProgressText.ifBlank { "0%" })
            holder.getView<TextView>(R.id.downloadingStateText).setTextColor(page.getColor(color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent).setTextColor(page.getColor(color.sub_color1))
            holder.getView<View>(R.id.progressBar).gone()
        } else if (item.latestStatus == VideoDownloadStatus.QUEUED) {
            holder.getView<TextView>(R.id.downloadingStateText).setText(if (isUg()) "كۈتىۋاتىدۇ" else "等待中")
            holder.getView<TextView>(R.id.downloadingStatePercent).setText(item.latestProgressText.ifBlank { "0%" })
            holder.getView<TextView>(R.id.downloadingStateText).setTextColor(page.getColor(color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent).setTextColor(page.getColor(color.sub_color1))
            holder.getView<View>(R.id.progressBar).gone()
        } else {
            holder.getView<TextView>(R.id.downloadingStateText).setText(if (isUg()) "چۈشۈۋاتىدۇ" else "下载中")
            holder.getView<TextView>(R.id.downloadingStatePercent).setText(item.latestProgressText)
            holder.getView<TextView>(R.id.downloadingStateText).setTextColor(page.getColor(color.sub_color1))
            holder.getView<TextView>(R.id.downloadingStatePercent).setTextColor(page.getColor(color.sub_color1))
            // The bar is shown again here because a recycled row may have hidden it in one of the
            // other branches.
            holder.getView<View>(R.id.progressBar).show()
            holder.getView<ProgressBar>(R.id.progressBar).setProgress(item.latestProgress)
        }
        // The row click receives itemView so that, in delete mode, it can find the checkbox image
        // to update.
        itemView.click(DownloadingItemClick(page, item, itemView))
        val delBox: ShapeRelativeLayout = itemView.findViewById(R.id.del_box)
        val delIv: ImageView = itemView.findViewById(R.id.del_iv)
        // In delete mode the box is visible and its icon follows item.checked. Outside delete mode
        // the box is hidden, but it still gets its click listener below.
        if (page.deleting) {
            delBox.show()
            delIv.setImageResource(if (item.checked) R.drawable.app_checkbox_ else R.drawable.app_checkbox)
        } else {
            delBox.gone()
        }
        delBox.click(DeleteBoxClick(page, item, delIv))
    }
}
