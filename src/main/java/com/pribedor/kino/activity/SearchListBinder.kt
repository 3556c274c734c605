/*
 * Binds one ranking card on the search page, with a title, a color chosen by the card's position,
 * and a width derived from the screen. Each card holds a nested adapter over its ItemVideoBean
 * entries. In the first two cards, the first three entries reuse the card's color. Tapping an
 * entry opens ShortVideoPlayPage or PlayPage, depending on is_short_flim.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.R as CommonR
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.SearchList
import com.pribedor.kino.utils.Util
import java.io.Serializable

class SearchListBinder(private val activity: SearchActivity) :
    (QuickViewHolder, Int, SearchList?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, item: SearchList?) {
        // Title language follows isUg(): title when it returns true, cn_title otherwise.
        holder.setText(R.id.title, (if (isUg()) item?.title else item?.cn_title).toString())
        val view = holder.getView<ImageView>(R.id.top_iv)
        // The first two lists get their own highlight colors
        when (position) {
            0 -> {
                view.imageTintList = activity.resources.getColorStateList(CommonR.color.red)
                holder.setTextColor(R.id.title, activity.getColor(CommonR.color.red))
            }
            1 -> {
                view.imageTintList = activity.resources.getColorStateList(CommonR.color.jifen_color)
                holder.setTextColor(R.id.title, activity.getColor(CommonR.color.jifen_color))
            }
            else -> {
                view.imageTintList = activity.resources.getColorStateList(CommonR.color.app_color)
                holder.setTextColor(R.id.title, activity.getColor(CommonR.color.app_color))
            }
        }
        // Example: on a 1080 px wide screen each card becomes 1080 / 1.6 = 675 px wide.
        holder.itemView.layoutParams.width = (Util.getScreenWidth(activity) / 1.6f).toInt()
        // A new nested adapter is built on every bind; item and item.list must be non-null here,
        // since the !! throws otherwise.
        holder.itemView.findViewById<RecyclerView>(R.id.awat_listRecyclerView).adapter =
            activity.createRecyclerAdapter<ItemVideoBean>(R.layout.awat_list, item?.list?.toArrayList()!!) {
                onBindViewHolder { holder, i, item ->
                    holder.setText(R.id.title, if (isUg()) item?.name.toString() else item?.cnName.toString())
                    // Rank numbers are 1-based, so entry i shows i + 1.
                    holder.setText(R.id.index, (i + 1).toString())
                    // position is the outer card index captured from the enclosing bind, so only
                    // entries 0 to 2 of the first two cards take that card's highlight color.
                    if (position == 0 && i <= 2) {
                        holder.setTextColor(R.id.index, activity.getColor(CommonR.color.red))
                        holder.getView<ImageView>(R.id.play_iv).imageTintList =
                            activity.resources.getColorStateList(CommonR.color.red)
                    } else if (position == 1 && i <= 2) {
                        holder.setTextColor(R.id.index, activity.getColor(CommonR.color.jifen_color))
                        holder.getView<ImageView>(R.id.play_iv).imageTintList =
                            activity.resources.getColorStateList(CommonR.color.jifen_color)
                    } else {
                        holder.getView<ImageView>(R.id.play_iv).imageTintList =
                            activity.resources.getColorStateList(CommonR.color.app_color)
                        holder.setTextColor(R.id.index, activity.getColor(CommonR.color.app_color))
                    }
                    holder.itemView.click {
                        // Only an explicit true opens the short-video player; false or null goes
                        // to PlayPage.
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
}
