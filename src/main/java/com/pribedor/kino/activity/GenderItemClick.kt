/*
 * Makes the gender list single-choice: it clears every item's select flag, marks the tapped item,
 * then redraws the list.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.GendelList

/**
 * 列表项点击：单选，仅保留被点击项为选中状态。
 */
class GenderItemClick(
    private val adapter: AppBaseAdapter<GendelList>,
    private val item: GendelList?
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.items.forEach { gendelList ->
            gendelList.select = false
        }
        // If item is null, every row ends up unselected.
        item?.select = true
        // A full refresh rebinds every row, so each picks up its new select value.
        adapter.notifyDataSetChanged()
    }
}
