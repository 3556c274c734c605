/*
 * Binds a search-result tile with its poster, its localized name and its douban score, then routes
 * taps. If the activity was started with share_video set to true, a tap opens
 * ShareViewPublicityActivity. Otherwise it opens ShortVideoPlayPage or PlayPage, depending on
 * is_short_flim.
 */
package com.pribedor.kino.activity

import android.content.Intent
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.kino.R
import java.io.Serializable

class SearchMovieBinder(private val activity: SearchActivity) :
    (QuickViewHolder, Int, ItemVideoBean?) -> Unit {
    override fun invoke(holder: QuickViewHolder, i: Int, item: ItemVideoBean?) {
        holder.loadImage(item?.preview_poster_url ?: "", holder.getView(R.id.imageView))
        holder.setText(R.id.title, if (isUg()) item?.name ?: "" else item?.cnName ?: "")
        holder.setText(R.id.douban_num, item?.douban)
        holder.itemView.click {
            // The extra defaults to false when absent, so an ordinary search always leads to a
            // player page.
            if (activity.intent.getBooleanExtra("share_video", false)) {
                val intent = Intent(activity, ShareViewPublicityActivity::class.java)
                // Here the id is sent in its string form, whereas the player branches pass the id
                // value itself as Serializable.
                intent.putExtra("id", item?.id.toString())
                activity.startActivity(intent)
            } else {
                // Only an explicit true selects the short-video player; false or null falls
                // through to PlayPage.
                if (item?.is_short_flim == true) {
                    val intent =
                        Intent(
                            activity,
                            ShortVideoPlayPage::class.java
                        )
                    intent.putExtra("id", (if (item != null) item.id else "") as Serializable)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, PlayPage::class.java)
                    intent.putExtra("id", (if (item != null) item.id else "") as Serializable)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
