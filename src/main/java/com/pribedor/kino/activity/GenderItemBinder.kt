/*
 * Binds each gender row by setting its name text, the selected state of its ShapeTextView and a
 * click handler that holds this row's item.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.beans.GendelList

/**
 * 性别列表项绑定：显示名称、选中状态并绑定点击事件。
 */
class GenderItemBinder(
    private val adapter: AppBaseAdapter<GendelList>
) : (QuickViewHolder, Int, GendelList?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, list: GendelList?) {
        holder.setText(R.id.name_tv, list?.name)
        // A null item or a null select falls back to false, so the row shows as unselected.
        holder.itemView.findViewById<ShapeTextView>(R.id.name_tv).isSelected = list?.select ?: false
        // A new click handler is attached on every bind, capturing the item currently at this
        // position, so handlers stay correct after rows are reused.
        holder.itemView.click(GenderItemClick(adapter, list))
    }
}
