/*
 * Binds one category tab row. It picks the name by language and copies the item's selected flag
 * onto the title. It then attaches a CategorySelectClick that changes the selection through the
 * page and this adapter.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.databinding.MyOperationTopItemBinding

internal class CategoryTabBinder(
    private val page: DownloadingPage,
    private val adapter: AppBaseViewBindingAdapter<CommonBean, MyOperationTopItemBinding>,
) : (AppBaseViewBindingAdapter.ViewHolder<MyOperationTopItemBinding>, Int, CommonBean?) -> Unit {
    override fun invoke(
        holder: AppBaseViewBindingAdapter.ViewHolder<MyOperationTopItemBinding>,
        position: Int,
        item: CommonBean?
    ) {
        // isUg() chooses name, otherwise cn_name; a null item or a null name shows an empty title.
        holder.binding.title.text = if (isUg()) {
            item?.name.orEmpty()
        } else {
            item?.cn_name.orEmpty()
        }
        // Comparing with true turns a null item or a null flag into unselected.
        holder.binding.title.isSelected = item?.selected == true
        // A new listener is built on each bind, so the row's click refers to the item just bound.
        holder.itemView.click(CategorySelectClick(page, item, adapter))
    }
}
