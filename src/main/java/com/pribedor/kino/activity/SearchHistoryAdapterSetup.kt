/*
 * Binds each search-history row to show its keyword and wires two taps. The delete button goes to
 * RemoveHistoryClickListener with the shared history list and adapter. A tap on the row reruns the
 * search for that keyword.
 */
package com.pribedor.kino.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.beans.SearchHistory
import kotlinx.coroutines.launch

class SearchHistoryAdapterSetup(private val historys: ArrayList<SearchHistory>, private val activity: SearchActivity) :
    (AppBaseAdapter<SearchHistory>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<SearchHistory>) {
        adapter.onBindViewHolder { holder, i, item ->
            holder.setText(R.id.title, item?.keyword ?: "")
            holder.getView<View>(R.id.delete).click(RemoveHistoryClickListener(historys, item, activity, adapter))
            holder.itemView.click {
                // The keyword goes into both the edit text and activity.keyword before the results
                // view is shown and ResetSearchPage runs; a null item yields an empty keyword.
                activity.lifecycleScope.launch {
                    activity.binding.editText.setText(item?.keyword ?: "")
                    activity.keyword = item?.keyword ?: ""
                    activity.showView(true)
                    ResetSearchPage(activity)()
                }
            }
        }
    }
}
