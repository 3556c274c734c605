/*
 * Toast helpers that pass messages and an activity to ToastHelper.
 */
package com.pribedor.common.extensions

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

fun showToast(message: String) {
    ToastHelper.show(lastActivity(),message)
}

/**
 * The receiver is not used; like the top-level version, the toast shows on the current top
 * activity.
 */
fun Context.showToast( message: String) {
    ToastHelper.show(lastActivity(),message)
}

@JvmName("showToastOf") fun showToast(context: Context, message: String) = context.showToast(message)

fun Activity.showToast(message: String) {
    ToastHelper.show(this, message)
}

fun Fragment.showToast(message: String) {
    requireContext().showToast(message)
}
