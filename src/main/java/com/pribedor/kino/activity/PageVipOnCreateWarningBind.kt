/*
 * Binds one warning row as a numbered line.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipList

object PageVipOnCreateWarningBind : (QuickViewHolder, Int, VipList.WarningsBean?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, item: VipList.WarningsBean?) {
        // Numbering starts at 1, so position 0 shows "1. " before the title. A null title is
        // appended as "null".
        val title = (position + 1).toString() + ". " + if (isUg()) item?.title else item?.cn_title
        holder.setText(R.id.value_tv, title)
    }
}
