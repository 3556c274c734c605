/*
 * Fills one permission row: its title text and its preview image.
 */
package com.pribedor.kino.popup

import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList

// 【单个权益】
internal object PermissionItemBinder :
    (QuickViewHolder, Int, VipTagsList.PermissionsBean?) -> Unit {
    override fun invoke(
        holder: QuickViewHolder,
        i: Int,
        item: VipTagsList.PermissionsBean?
    ) {
        // isUg() chooses between title and cn_title. A null item or title is turned into the text
        // "null" by toString on the nullable value.
        holder.setText(
            R.id.text_view,
            (if (isUg()) item?.title else item?.cn_title).toString()
        )
        val image = holder.getView<ImageView>(R.id.imageView)
        image.load(item?.preview_image.toString())
    }
}
