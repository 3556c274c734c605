/*
 * Extension helpers for launching activities by class, finding the foreground activity through
 * ActivityUtils, and blocking screenshots and screen recording outside debug builds.
 */
package com.pribedor.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Builds an explicit intent for T, lets the caller add extras or flags through action, then starts
 * it.
 */
inline fun <reified T : Activity> Context.startActivity(action: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    action(intent)
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startActivity(action: Intent.() -> Unit = {}) {
    // The host activity is the intent context, and requireActivity throws if the fragment is not
    // attached.
    val context = requireActivity()
    val intent = Intent(context, T::class.java)
    action(intent)
    startActivity(intent)
}

/**
 * Prefers the top activity; otherwise it scans the activity list from the newest end for a
 * FragmentActivity and throws ClassCastException if none exists.
 */
fun topActivity(): FragmentActivity {
    val topActivity = ActivityUtils.getTopActivity()
    return if (topActivity is FragmentActivity) topActivity else {
        val activity = ActivityUtils.getActivityList().asReversed().firstOrNull { it is FragmentActivity }
        activity as? FragmentActivity ?: throw ClassCastException("topActivity ca to exception")
    }
}

fun lastActivity(): Activity = ActivityUtils.getTopActivity()


/*
 * 防录屏 和 截屏
 */
fun Activity.screenSecure() {
    if (!AppUtils.isAppDebug()) window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

fun Window.screenSecure() {
    if (!AppUtils.isAppDebug()) setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

/**
 * JvmName keeps these from clashing on the JVM with the extension versions, which compile to the
 * same static signatures.
 */
@JvmName("screenSecureOf") fun screenSecure(window: Window) = window.screenSecure()

@JvmName("screenSecureOf") fun screenSecure(activity: Activity) = activity.screenSecure()
