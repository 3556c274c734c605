/*
 * Launches initList with a fixed loading flag in the owner's lifecycleScope; unlike the other
 * reload paths, it does not reset page.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadListAction(
  private val operation: MyOperation,
  private val loading: Boolean,
) : (() -> Unit) {
  override fun invoke() {
    operation.lifecycleScope.launch { operation.initList(loading) }
  }
}
