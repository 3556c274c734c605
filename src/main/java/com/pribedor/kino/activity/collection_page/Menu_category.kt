/*
 * Fills the collection header's category list from the app-wide menu categories and makes it
 * single-select: a tap clears every flag, marks the tapped item, redraws the rows and reloads the
 * data from page zero.
 */
package com.pribedor.kino.activity.collection_page

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.App
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PageCollection
import com.pribedor.kino.databinding.ItemCollectionPageMenuTypesBinding
import kotlinx.coroutines.launch

fun PageCollection.init_menu_category(){
    headerBinding.menuTypes.initAppDirection()
    // Selection is stored as flags on these beans; the adapter keeps no selection state of its
    // own.
    val app_menu_category = (application as App).appViewModel.app_menu_category
    headerBinding.menuTypes.adapter = createViewBindingRecyclerAdapter<ItemCollectionPageMenuTypesBinding, CommonBean>(app_menu_category.toArrayList()) {
        onCreate { i, p -> ItemCollectionPageMenuTypesBinding.inflate(i, p, false) }
        onBindViewHolder { holder, _, bean ->
            bean?.let { item ->
                holder.binding.title.text = if (isUg()) item.name else item.cn_name
                // Mirrors the bean's flag into the view's selected state on every rebind.
                holder.itemView.isSelected = item.selected
                // Select the clicked category only and reload the page data
                holder.itemView.click {
                    app_menu_category.forEach { menu -> menu.selected = false }
                    item.selected = true
                    // Every row is redrawn because the previously selected item can be anywhere in
                    // the list.
                    notifyDataSetChanged()
                    // Page is reset to 0 before initData so the reload starts from the first page.
                    lifecycleScope.launch { page = 0; initData() }
                }
            }
        }
    }
}
