/*
 * Binds a video item to a list row and opens the matching player screen. initVideo fills the score
 * text, poster and title, choosing name or cnName by isUg(). For multi-episode items it also fills
 * an episode badge. It then sets a row click that goes to ShortVideoPlayPage or PlayPage by
 * is_short_flim, passing the item's id under the "id" extra. startPlayPage applies the same
 * routing from any Context, and the two @JvmName wrappers expose both as plain functions.
 */
package com.pribedor.kino.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage

fun RecyclerView.ViewHolder.initVideo(item: ItemVideoBean?) {
    // A null item skips all binding, including the click listener.
    item?.run {
        val title = itemView.findViewById<TextView>(R.id.title)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        val doubanNum = itemView.findViewById<TextView>(R.id.douban_num)
        // The lookups use ?. so a layout without douban_num or title still binds; a null douban
        // shows as empty text.
        doubanNum?.let { it.text = this.douban ?: "" }
        title?.let { it.text = if (isUg()) this.name else this.cnName }
        // A missing poster URL is passed to load as an empty string.
        imageView.load(this.preview_poster_url ?: "")

        if (this.isMultipleMovie) {
            val episodeCompletedLayout =
                itemView.findViewById<View>(R.id.episodeCompletedLayout)
            val episodeCompleted = itemView.findViewById<TextView>(R.id.episodeCompleted)
            val episodeCount = itemView.findViewById<TextView>(R.id.episodeCount)
            episodeCompletedLayout?.show()
            // The badge text is one of two fixed labels, picked by episode_completed.
            if (this.episode_completed)
                episodeCompleted?.text = "تاماملاندى"
            else episodeCompleted?.text = "يېڭىلىنىۋاتىدۇ"
            episodeCount?.text = this.episode_count.toString()
        } else {
            val episodeCompletedLayout =
                itemView.findViewById<View>(R.id.episodeCompletedLayout)
            episodeCompletedLayout?.gone()
        }

        // The listener captures this item, so the id sent is the one bound last to this row, and
        // it starts from the row view's own context.
        itemView.setOnClickListener {
            if (this.is_short_flim) {
                val context = itemView.context
                val intent = Intent(itemView.context, ShortVideoPlayPage::class.java)
                intent.putExtra("id", this.id)
                context.startActivity(intent)
            } else {
                val context = itemView.context
                val intent = Intent(itemView.context, PlayPage::class.java)
                intent.putExtra("id", this.id)
                context.startActivity(intent)
            }
        }
    }
}

fun Context.startPlayPage(itemVideo: ItemVideoBean) {
    if (itemVideo.is_short_flim) {
        val intent = Intent(this, ShortVideoPlayPage::class.java)
        intent.putExtra("id", itemVideo.id)
        startActivity(intent)
    } else {
        val intent = Intent(this, PlayPage::class.java)
        intent.putExtra("id", itemVideo.id)
        startActivity(intent)
    }
}

/**
 * Without the JvmName, this function and the extension would compile to the same static JVM
 * signature (ViewHolder, ItemVideoBean) and clash.
 */
@JvmName("initVideoOf") fun initVideo(holder: RecyclerView.ViewHolder, item: ItemVideoBean?) = holder.initVideo(item)
@JvmName("startPlayPageOf") fun startPlayPage(context: Context, itemVideo: ItemVideoBean) = context.startPlayPage(itemVideo)
