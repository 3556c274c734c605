/*
 * Creates an AppBaseSingleItemAdapter typed by a ViewBinding, runs the configuration block on it
 * and returns it; the Context receiver only scopes the call and is not passed to the adapter.
 */
package com.pribedor.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <B : ViewBinding> Context.createSingleItemRecyclerAdapter(
    action: AppBaseSingleItemAdapter<B>.() -> Unit,
): AppBaseSingleItemAdapter<B> {
    val adapter = AppBaseSingleItemAdapter<B>()
    action(adapter)
    return adapter
}

/**
 * requireContext() throws if the fragment is not attached.
 */
inline fun <B : ViewBinding> Fragment.createSingleItemRecyclerAdapter(
    action: AppBaseSingleItemAdapter<B>.() -> Unit,
): AppBaseSingleItemAdapter<B> =
    requireContext().createSingleItemRecyclerAdapter(action)
