/*
 * Chainable helpers over HttpResult that branch on the status string: "SUCCESS" is success,
 * "LOGIN" calls for the login action, and any other value is an error. success, err,
 * successHandleError and login return the same result, so calls like result.success {}.err {} run
 * at most one matching block each. The handleException variants show an error with a retry
 * callback in a StatefulLayout, and the Exception version chooses its text by isUg.
 */
package com.pribedor.common.http

import android.view.View
import com.gturedi.views.StatefulLayout
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.showToast
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> HttpResult<T>.success(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (status == "SUCCESS") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.isSuccess(): Boolean {
    return status == "SUCCESS"
}

fun <T> HttpResult<T>.err(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (status != "SUCCESS") {
        action(this)
    }
    return this
}

/**
 * A non-success status shows the server message as a toast, and a null message falls back to "".
 */
fun <T> HttpResult<T>.successHandleError(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (status == "SUCCESS") {
        action(this)
    } else {
        showToast(message ?: "")
    }
    return this
}

fun <T> HttpResult<T>.login(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (status == "LOGIN") {
        action(this)
    }
    return this
}

/**
 * Does nothing when the status is "SUCCESS" or the view is not a StatefulLayout. A "LOGIN" status
 * shows a fixed text instead of the server message, and retry calls refresh.
 */
fun <T> HttpResult<T>.handleException(emptyLayout: View, refresh: () -> Unit = {}) {
    if (status != "SUCCESS" && emptyLayout is StatefulLayout) {
        if (this.status == "LOGIN") {
            emptyLayout.showError("سېستىمىغا كىرىپ مەشغۇلات قىلىڭ") {
                refresh()
            }
        } else {
            emptyLayout.showError(this.message ?: "نامەلۇم خاتالىق چىقتى") {
                refresh()
            }
        }
    }
}


fun Exception.handleException(emptyLayout: View, refresh: () -> Unit) {
    if (emptyLayout is StatefulLayout) {
        // Timeouts, unknown hosts and HTTP error statuses pass false as the third showError
        // argument. Every other exception uses that argument's default.
        when (this) {
            is SocketTimeoutException, is UnknownHostException, is HttpException -> {

                this.printStackTrace()
                if (isUg()) {

                    emptyLayout.showError("تور ئۇلىنىشىدا مەسىلە كۆرۈلدى ، تېلفۇنىڭىزنىڭ تورىنى تەكشۈرۈپ بېقىڭ", {
                        refresh()
                    }, false)
                } else {
                    emptyLayout.showError("网络出现错误", {
                        refresh()
                    }, false)
                }
            }

            else -> {
                this.printStackTrace()
                if (isUg()) {
                    emptyLayout.showError("كۈتۈلمىگەن خاتالىق يۈز بەردى", {
                        refresh()
                    })
                } else {
                    emptyLayout.showError("出现系统故障", {
                        refresh()
                    })
                }
            }
        }
    }
}

/**
 * The wrappers need distinct JVM names because each one compiles to the same static signature as
 * the extension it calls, which would otherwise clash.
 */
@JvmName("successOf")
fun <T> success(result: HttpResult<T>, action: (HttpResult<T>) -> Unit) = result.success(action)
@JvmName("handleExceptionOf")
fun handleException(e: Exception, emptyLayout: View, refresh: () -> Unit) = e.handleException(emptyLayout, refresh)
@JvmName("handleResultExceptionOf")
fun <T> handleException(result: HttpResult<T>, emptyLayout: View, refresh: () -> Unit = {}) = result.handleException(emptyLayout, refresh)
@JvmName("errOf")
fun <T> err(result: HttpResult<T>, action: (HttpResult<T>) -> Unit) = result.err(action)
