/*
 * Glide listener for the splash ad image that puts a loaded drawable into the binding's image view
 * itself.
 */
package com.pribedor.kino.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pribedor.kino.databinding.ActivitySplashBinding

class AdsImageListener(private val activity: SplashActivity) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val binding = activity.binding as ActivitySplashBinding
        binding.image.setImageDrawable(resource)
        // Returning true tells Glide the resource is handled, so Glide will not set it on the
        // target itself.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply its normal failure handling to the target.
        return false
    }
}
