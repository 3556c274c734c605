/*
 * Wraps coroutine launching for lifecycle owners and offers helpers for switching dispatchers.
 * Each launch variant starts block in the owner's lifecycleScope, so it is cancelled with that
 * lifecycle, and returns the Job. Exceptions other than cancellation go first to handleError,
 * using a Context from the caller, the activity or the fragment, and then to onError. onComplete
 * runs last in every case. networkPop is shared top-level state read by handleError.
 */
package com.pribedor.common.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonIOException
import com.lxj.xpopup.core.BasePopupView
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 网络请求弹窗
 */
var networkPop: BasePopupView? = null

/**
 * 切换到 IO 线程执行
 */
suspend fun <T> CoroutineScope.io(action: suspend () -> T): T {
    // Returns action's result, and the caller resumes on its own dispatcher afterwards.
    return withContext(Dispatchers.IO) {
        action()
    }
}

/**
 * 切换到主线程执行
 */
suspend fun CoroutineScope.main(action: () -> Unit) {
    withContext(Dispatchers.Main) {
        action()
    }
}

/**
 * Variant for any LifecycleOwner, which need not be a Context, so the context used for error
 * handling is passed in.
 */
fun LifecycleOwner.launch(context: Context, block: suspend CoroutineScope.() -> Unit, onError: (Exception) -> Unit = {}, onComplete: () -> Unit = {}): Job {
    return this.lifecycleScope.launch {
        try {
            block()
        } catch (e: Exception) {
            // Only Exception subtypes are caught, so Errors escape. Cancellation is not reported,
            // since the coroutine is already ending.
            if (e is CancellationException) {
                // 协程取消不做处理
            } else {
                context.handleError(e)
                onError.invoke(e)
            }
        } finally {
            // Runs after success, a handled failure or cancellation alike.
            onComplete.invoke()
        }
    }
}

fun FragmentActivity.launch(block: suspend CoroutineScope.() -> Unit, onError: (Exception) -> Unit = {}, onComplete: () -> Unit = {}): Job {
    return this.lifecycleScope.launch {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) {
                // 协程取消不做处理
            } else {
                handleError(e)
                onError.invoke(e)
            }
        } finally {
            onComplete.invoke()
        }
    }
}

fun Fragment.launch(block: suspend CoroutineScope.() -> Unit, onError: (Exception) -> Unit = {}, onComplete: () -> Unit = {}): Job {
    return this.lifecycleScope.launch {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) {
                // 协程取消不做处理
            } else {
                requireContext().handleError(e)
                onError.invoke(e)
            }
        } finally {
            onComplete.invoke()
        }
    }
}

fun Context.handleError(e: Exception) {
    when (e) {
        is SocketTimeoutException, is UnknownHostException, is HttpException -> {
            networkPop?.isShow
        }

        is JsonIOException -> {

        }
    }
}
