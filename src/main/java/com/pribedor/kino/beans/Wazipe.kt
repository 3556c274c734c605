package com.pribedor.kino.beans

import androidx.fragment.app.FragmentActivity
import com.pribedor.common.extensions.ToastHelper
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks a task id as accomplished through the API on the IO dispatcher, then runs success or
 * toasts the error message.
 */
suspend fun FragmentActivity.Wazipe(wazipe_id: Int = 0, success: () -> Unit) {
    // An id of 0 sends no request and never calls success.
    if (wazipe_id == 0) return
    withContext(Dispatchers.IO) {
        AppHttpClient.api.TaskAccomplished(hashMapOf(
            "id" to "$wazipe_id"
        ))
    }.success {
        success()
    }.err {
        ToastHelper.show(this@Wazipe, it.message)
    }
}
