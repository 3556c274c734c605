/*
 * Error callback that discards any exception it receives without acting on it.
 */
package com.pribedor.kino.activity

internal object FirtInitDataIgnoreError : (Exception) -> Unit {
    override fun invoke(it: Exception) {
    }
}
