/*
 * Sets up the category strip adapter: each row shows a localized title, and a click makes that row
 * the selected category and reloads the list from page 0.
 */
package com.pribedor.kino.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.databinding.MyOperationActivityBinding
import com.pribedor.kino.databinding.MyOperationTopItemBinding
import kotlinx.coroutines.launch

class TopAdapterBinder(
  private val operation: MyOperation,
) : (AppBaseViewBindingAdapter<CommonBean, MyOperationTopItemBinding>) -> Unit {
  override fun invoke(adapter: AppBaseViewBindingAdapter<CommonBean, MyOperationTopItemBinding>) {
    adapter.onCreate { inflater, parent ->
      MyOperationTopItemBinding.inflate(
        inflater,
        parent,
        false
      )
    }

    // isUg() picks name over cn_name; a null bean or null field shows an empty title.
    adapter.onBindViewHolder { holder, position, bean ->
      holder.binding.title.text = if (isUg()) bean?.name ?: "" else bean?.cn_name ?: ""
      holder.binding.title.isSelected = bean?.selected ?: false

      holder.itemView.click {
        // Clearing every flag first leaves at most this bean selected among menu_category.
        for (item in operation.menu_category) {
          item.selected = false
        }
        bean?.selected = true
        // A full refresh redraws the previously highlighted row as unselected.
        adapter.notifyDataSetChanged()

        operation.lifecycleScope.launch {
          operation.page = 0
          operation.initList(true)
        }

        // Switching category also hides an open delete box.
        if ((operation.binding as MyOperationActivityBinding).deleteBox.visibility == View.VISIBLE) {
          (operation.binding as MyOperationActivityBinding).deleteBox.gone()
        }
      }
    }
  }
}
