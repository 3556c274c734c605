/*
 * Deletes the checked rows of MyOperation's list on the server. A coroutine in the page's
 * lifecycle scope takes the ids of the adapter items that are checked, sends them as movie_ids to
 * the favorites or watch delete endpoint chosen by page_type, and passes the response to
 * DeleteResultHandler or DeleteErrorToast.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Boolean argument is ignored. Every call sends all currently checked items for deletion.
 */
class DeleteCheckedItems(private val operation: MyOperation): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // In lifecycleScope, so the request is cancelled if the page is destroyed.
        operation.lifecycleScope.launch {
            val map = HashMap<String, Any>()
            val filteredList = operation.adapter.items.filter { it.checked }
            // Checked items with ids 3 and 7 give ["3", "7"].
            val list = filteredList.map { it.id.toString() }
            // Ids go out as strings. With nothing checked, the request is still sent with an empty
            // list.
            map["movie_ids"] = list.toArrayList()
            try {
                val response = when (operation.page_type) {
                    "favor" -> withContext(Dispatchers.IO) {
                        AppHttpClient.api.get_favor_delete_list(map)
                    }

                    "watch" -> withContext(Dispatchers.IO) {
                        AppHttpClient.api.get_watch_delete_list(map)
                    }

                    // Any other page type deletes from the favorites list
                    else -> withContext(Dispatchers.IO) {
                        AppHttpClient.api.get_favor_delete_list(map)
                    }
                }
                // The handlers run on lifecycleScope's main dispatcher once withContext returns
                // from IO.
                response.success(DeleteResultHandler(operation)).err(DeleteErrorToast(operation))
            } catch (e: Exception) {
                // A thrown failure is only logged; the list and the user see no change.
                AppLog.d(e.message?:"")
            }
        }
    }

}
