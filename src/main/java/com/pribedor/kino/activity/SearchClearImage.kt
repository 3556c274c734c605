/*
 * Holder-recycle hook that clears any Glide load on the holder's R.id.image view; holders without
 * that view are left untouched.
 */
package com.pribedor.kino.activity

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribedor.kino.R

object SearchClearImage : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        val toView: ImageView? = holder.itemView.findViewById(R.id.image)
        if (toView != null) {
            Glide.with(toView.context).clear(toView)
        }
    }
}
