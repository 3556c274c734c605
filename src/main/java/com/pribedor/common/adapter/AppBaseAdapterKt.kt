/*
 * Builder functions create an AppBaseAdapter from a layout and a list, then configure it with an
 * apply block. The Context or Fragment receiver is not used.
 */
@file:JvmName("AppBaseAdapterKt")

package com.pribedor.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment

fun <T : Any> Context.createRecyclerAdapter(
        layout: Int? = 0,
        data: ArrayList<T> = arrayListOf(),
        action: AppBaseAdapter<T>.() -> Unit
): AppBaseAdapter<T> = AppBaseAdapter<T>(layout, data).apply(action)

fun <T : Any> Fragment.createRecyclerAdapter(
        layout: Int? = 0,
        data: ArrayList<T> = arrayListOf(),
        action: AppBaseAdapter<T>.() -> Unit
): AppBaseAdapter<T> = AppBaseAdapter<T>(layout, data).apply(action)

/**
 * A form callable from Java that takes the Context as a parameter and delegates to the Context
 * extension.
 */
@JvmName("createRecyclerAdapterOf") fun <T : Any> createRecyclerAdapter(context: Context, layout: Int? = 0, data: ArrayList<T> = arrayListOf(), action: AppBaseAdapter<T>.() -> Unit) = context.createRecyclerAdapter(layout, data, action)
