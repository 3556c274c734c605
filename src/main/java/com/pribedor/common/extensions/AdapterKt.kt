/*
 * Small adapter helpers: Glide image loading tied to the item view's context, and typed access to
 * a RecyclerView's adapter.
 */
package com.pribedor.common.extensions

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.AppBaseAdapter

fun QuickViewHolder.loadImage(url: String, imageView: ImageView) {
    Glide
        .with(itemView.context)
        .load(url)
        .into(imageView)
}


/**
 * The adapter must be an AppBaseAdapter or the cast throws; T is erased, so the element type is
 * never checked.
 */
fun <T : Any> RecyclerView.getAppBaseAdapter(): AppBaseAdapter<T> {
    return adapter as AppBaseAdapter<T>
}

fun QuickAdapterHelper.addHeader(binding: ViewBinding) {
}

@JvmName("loadImageOf") fun loadImage(holder: QuickViewHolder, url: String, imageView: ImageView) = holder.loadImage(url, imageView)
