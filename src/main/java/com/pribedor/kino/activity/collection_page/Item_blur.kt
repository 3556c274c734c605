/*
 * Loads an image URL into the ImageView as a bitmap through Glide, shows it, and then replaces it
 * with a blurred copy that Blurry produces once the load succeeds.
 */
package com.pribedor.kino.activity.collection_page

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry

fun ImageView.loadWithBlurPageCollectionItemBg( url: String){
    Glide.with(context)
        .asBitmap()
        .load(url)
        .addListener(object:RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The listener returns true, so Glide does not put the bitmap into the view
                // itself. It is set here first so that Blurry has content to capture.
                setImageBitmap(resource)
                // Blurry captures the view's current content, downsamples it by 10, blurs it with
                // radius 5, and swaps the result in asynchronously.
                Blurry.with(context)
                    .radius(5)
                    .sampling(10)
                    .capture(this@loadWithBlurPageCollectionItemBg)
                    .getAsync { bitmap ->
                        setImageDrawable(BitmapDrawable(resources, bitmap))
                    }
                return true
            }
            // Returning false lets Glide handle a failed load for the target as usual.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                return false
            }

        })
        .into(this)
}
