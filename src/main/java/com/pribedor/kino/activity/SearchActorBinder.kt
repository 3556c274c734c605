/*
 * Binds one actor search result into a list row: it loads an image, shows a name and movie count
 * chosen by isUg(), and wires two click targets. A null bean leaves every field empty or zero, and
 * the row click opens ActorDetail from the held SearchActivity.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.kino.R
import com.pribedor.kino.beans.ActorListBean
import com.pribedor.kino.fragments.actiyor.ActorDetail

import java.io.Serializable

class SearchActorBinder(private val activity: SearchActivity) :
    (QuickViewHolder, Int, ActorListBean?) -> Unit
{
    override fun invoke(
        holder: QuickViewHolder,
        position: Int,
        bean: ActorListBean?
    ) {
        // The preview image is preferred, then the full image URL, and a null bean or null URLs
        // give an empty string.
        val url = bean?.preview_image_url ?: bean?.image_url ?: ""

        holder.loadImage(url,holder.getView<ImageView>(R.id.imageView))

        holder.setText(R.id.title, (if(isUg()) bean?.name
        else bean?.cn_name)?:"")

        // A null bean or null movie list counts as 0.
        val n = bean?.movies?.size?:0
        holder.setText(R.id.movie_count,if(isUg()) "جەمئىي $n تال فىلىمى بار" else "总$n"+"部电影")

        // This button gets its own listener, separate from the whole-row click below.
        holder.getView<View>(R.id.btn_terjimal).click(ActorDetailClickListener(activity = activity,item = bean))

        holder.itemView.click {
            //打开演员详情
            val intent = Intent(activity, ActorDetail::class.java)
            // The id falls back to an empty string, and the cast selects the Serializable overload
            // of putExtra.
            intent.putExtra("id", (bean?.id?:"") as Serializable)
            activity.startActivity(intent)
        }
    }
}
