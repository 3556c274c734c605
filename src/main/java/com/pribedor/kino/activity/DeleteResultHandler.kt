/*
 * Handles an HTTP result by passing its message and the thanks string to CommonDelete, along with
 * a callback that refreshes the list from its first page.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R
import com.pribedor.kino.extensions.CommonDelete
import kotlinx.coroutines.launch

class DeleteResultHandler(
  private val operation: MyOperation,
) : (HttpResult<Any>) -> Unit {
  override fun invoke(result: HttpResult<Any>) {
    CommonDelete(
      operation,
      true,
      result.message.toString(),
      operation.getString(R.string.thanks_for_using)
    ) {
      // The callback resets page to 0, reloads without the loading flag, and then sets deleting
      // back to false after initList.
      operation.lifecycleScope.launch {
        operation.page = 0
        operation.initList(false)
        operation.deleting.value = false
      }
    }
  }
}
