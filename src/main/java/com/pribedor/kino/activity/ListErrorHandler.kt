/*
 * Reports a failed list request on the empty layout. Its retry action reloads the list with the
 * same loading flag.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import kotlinx.coroutines.launch

internal class ListErrorHandler(
    private val operation: MyOperation,
    private val loading: Boolean
) : Function1<HttpResult<Any>, Unit> {

    override fun invoke(it: HttpResult<Any>) {

        handleException(it, operation.binding.emptyLayout) {
            // The reload runs in a coroutine tied to the screen's lifecycle.
            operation.lifecycleScope.launch {
                operation.initList(loading)
            }
        }
    }

}
