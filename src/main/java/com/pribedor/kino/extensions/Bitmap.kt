/*
 * Loads the receiver string through Glide as a Bitmap, tied to the top activity, and hands it to
 * action once it is ready.
 */
package com.pribedor.kino.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pribedor.common.extensions.topActivity

fun String.toBitmap(action: (Bitmap) -> Unit) {
    Glide.with(topActivity()).asBitmap().load(this).into(
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                action(resource)
            }

            // Nothing keeps the bitmap here, so there is nothing to release when Glide clears the
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })

}
