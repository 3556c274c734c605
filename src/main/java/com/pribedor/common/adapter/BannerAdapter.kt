/*
 * Builds an AppBannerAdapter from a layout and a data list, runs the caller's configuration block
 * on it and returns it.
 */
package com.pribedor.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment

inline fun <T> Context.createBannerAdapter(
    layout: Int = 0, data: ArrayList<T> = arrayListOf(), action: AppBannerAdapter<T>.() -> Unit,
): AppBannerAdapter<T> {
    val adapter = AppBannerAdapter<T>(this, layout, data)
    action(adapter)
    return adapter
}

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so call this
 * only after attachment.
 */
inline fun <T> Fragment.createBannerAdapter(
    layout: Int = 0, data: ArrayList<T> = arrayListOf(), action: AppBannerAdapter<T>.() -> Unit,
): AppBannerAdapter<T> = requireContext().createBannerAdapter(layout, data, action)
