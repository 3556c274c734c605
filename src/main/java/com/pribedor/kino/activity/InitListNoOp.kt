/*
 * Singleton callback that does nothing, for callers that require a () -> Unit.
 */
package com.pribedor.kino.activity

object InitListNoOp : (() -> Unit) {
  override fun invoke() = Unit
}
