/*
 * Shows the result's message as a toast, for any place that expects a (HttpResult<Any>) -> Unit
 * callback.
 */
package com.pribedor.kino.activity

import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult

class DeleteErrorToast(
  private val operation: MyOperation,
) : (HttpResult<Any>) -> Unit {
  override fun invoke(result: HttpResult<Any>) {
    operation.showToast(result.message.toString())
  }
}
