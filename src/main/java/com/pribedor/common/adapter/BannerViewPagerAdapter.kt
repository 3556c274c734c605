/*
 * Creates an AppBannerViewPagerAdapter for a layout, runs the configuration block on it and
 * returns it, with a Fragment overload that resolves its Context first.
 */
package com.pribedor.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import kotlin.collections.ArrayList

fun <T> Context.createBannerViewPagerAdapter(layout: Int = 0, action: AppBannerViewPagerAdapter<T>.() -> Unit): AppBannerViewPagerAdapter<T> {
    val adapter = AppBannerViewPagerAdapter<T>(layout)
    action(adapter)
    return adapter
}

/**
 * requireContext() throws IllegalStateException if the fragment is not attached, so call this only
 * once it is.
 */
fun <T> Fragment.createBannerViewPagerAdapter(
    layout: Int = 0, data: ArrayList<T> = arrayListOf(), action: AppBannerViewPagerAdapter<T>.() -> Unit,
): AppBannerViewPagerAdapter<T> = requireContext().createBannerViewPagerAdapter(layout, action)
