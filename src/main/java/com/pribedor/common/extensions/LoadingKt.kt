/*
 * Keeps at most one loading popup per activity: loading records the shown popup in a weak map
 * keyed by the activity, and loaded removes that entry and dismisses the popup; the fragment and
 * Java forms forward to the host activity.
 */
package com.pribedor.common.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Weak keys and weak values, so the map keeps neither a destroyed activity nor a dismissed popup
 * alive.
 */
private val loadingPopups = WeakHashMap<Activity, WeakReference<LoadingPopupView>>()

/** Shows the activity's blocking loading popup, once, until [loaded]. */
fun Activity.loading() {
    if (loadingPopups[this]?.get()?.isShow == true || isFinishing) return
    loadingPopups[this] = WeakReference(XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .asLoading("").apply { show() })
}

fun Activity.loaded() {
    // Calling loaded with no popup recorded does nothing.
    loadingPopups.remove(this)?.get()?.dismiss()
}

fun Fragment.loading() = activity?.loading()
fun Fragment.loaded() = activity?.loaded()
@JvmName("loadingOf") fun loading(activity: Activity) = activity.loading()
@JvmName("loadedOf") fun loaded(activity: Activity) = activity.loaded()
