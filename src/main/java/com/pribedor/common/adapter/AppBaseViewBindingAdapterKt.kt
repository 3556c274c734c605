/*
 * Builders create an AppBaseViewBindingAdapter over a list and configure it with an apply block.
 */
@file:JvmName("AppBaseViewBindingAdapterKt")

package com.pribedor.common.adapter

import androidx.viewbinding.ViewBinding

/**
 * 项目名称 Pribedor.
 * 描述    创建viewBinding默认RecyclerViewAdapter,使用方法：adapter = createViewBindingRecyclerAdapter{...}...
 */
@JvmName("createViewBindingRecyclerAdapterOf") fun <B : ViewBinding, T : Any> createViewBindingRecyclerAdapter(
        data: ArrayList<T> = arrayListOf(),
        action: AppBaseViewBindingAdapter<T, B>.() -> Unit
): AppBaseViewBindingAdapter<T, B> = AppBaseViewBindingAdapter<T, B>(data).apply(action)

/**
 * The type parameters are swapped here: T comes first, while the function it calls takes B first.
 * The receiver list becomes the adapter's data.
 */
fun <T : Any, B : ViewBinding> ArrayList<T>.createViewBindingRecyclerAdapter(action: AppBaseViewBindingAdapter<T, B>.() -> Unit) = createViewBindingRecyclerAdapter<B, T>(this, action)
