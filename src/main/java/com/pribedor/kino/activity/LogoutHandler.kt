/*
 * Logs the user out on a result: it shows a toast, blanks the saved login data and the token, and
 * then closes the screen.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class LogoutHandler(private val operation: MyOperation) :
    Function1<HttpResult<Any>, Unit> {

    override fun invoke(it: HttpResult<Any>) {
        // Clears the stored login and closes the screen
        operation.lifecycleScope.launch {
            operation.showToast("سېستىمىغا كىرىپ مەشغۇلات قىلىڭ")
            operation.prefSet(AppPref.LOGIN_DATA, "")
            AppContext.token = ""
            // The half-second pause gives the toast time to appear before the screen finishes.
            delay(500)
            operation.finish()
        }
    }
}
