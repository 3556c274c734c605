/*
 * Binds one permission row: it loads the preview image and sets the title chosen by isUg().
 */
package com.pribedor.kino.activity

import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipList

object PageVipOnCreatePermissionBind : (QuickViewHolder, Int, VipList.PermissionsBean?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, item: VipList.PermissionsBean?) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        // A null item or preview_image becomes the text "null" through toString, and that text is
        // passed to load.
        imageView.load(item?.preview_image.toString())
        val title = if (isUg()) item?.title else item?.cn_title
        // A missing title is shown as the text "null".
        holder.setText(R.id.text_view, title.toString())
    }
}
