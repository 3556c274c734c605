/*
 * Click handler for a category tab: it makes the tapped item the selected menu, redraws the tab
 * list, and asks the page to render its data again.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.kino.databinding.MyOperationTopItemBinding

internal class CategorySelectClick(
    private val page: DownloadingPage,
    private val item: CommonBean?,
    private val adapter: AppBaseViewBindingAdapter<CommonBean, MyOperationTopItemBinding>
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Every menu is cleared before the item is marked, so a null item leaves none of the
        // page's menus selected.
        page.downloadCategoryMenus.forEach { menu -> menu.selected = false }
        item?.selected = true
        adapter.notifyDataSetChanged()
        page.renderData()
    }

}
