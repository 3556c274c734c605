/*
 * Clears any Glide request on a recycled row's imageView so the loaded image is released, and
 * skips rows that have no such view.
 */
package com.pribedor.kino.activity

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pribedor.kino.R

object SearchImageReleaser : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.imageView)
        if(imageView!=null)
            Glide.with(imageView.context).clear(imageView)
    }
}
