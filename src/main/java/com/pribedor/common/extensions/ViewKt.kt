/*
 * View helpers shared by the pages: click, visibility and margin shortcuts, text colour from a
 * resource, inflation, layout direction from the app language and Glide image loading. The
 * functions marked with JvmName give Java callers plain static names.
 */
package com.pribedor.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }
@JvmName("clickOf") fun click(view: View, action: (View) -> Unit) = view.click(action)

/**
 * GONE frees the view's layout space; hide uses INVISIBLE, which keeps it.
 */
fun View.gone() { visibility = View.GONE }
@JvmName("goneOf") fun gone(view: View) = view.gone()

fun View.show() { visibility = View.VISIBLE }
@JvmName("showOf") fun show(view: View) = view.show()

fun View.hide() { visibility = View.INVISIBLE }

/** Gone when [gone] holds, else visible. */
fun View.setGone(gone: Boolean) = if (gone) gone() else show()

/**
 * True only for VISIBLE; both INVISIBLE and GONE give false.
 */
fun View.getVisiable() = visibility == View.VISIBLE
val View.visiable @JvmName("isVisiable") get() = getVisiable()

/**
 * Converts once and applies the same pixel value to all four sides; with layout params that are
 * not MarginLayoutParams it does nothing and returns null.
 */
fun View.margin(dp: Int) = SizeUtils.dp2px(dp.toFloat()).let { (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(it, it, it, it) }

fun View.marginX(dp: Int) = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
    marginStart = SizeUtils.dp2px(dp.toFloat())
    // End copies the start value just converted, so both sides match.
    marginEnd = marginStart
}

fun TextView.setColor(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/**
 * With a null root the layout's root attributes such as layout_width are not turned into layout
 * params.
 */
fun Context.getInflate(layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId, null)

/** Right to left unless the app's language is Uyghur, as the pages set their windows. */
fun View.initAppDirection() {
    layoutDirection = if (isUg()) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
}
@JvmName("initAppDirectionOf") fun initAppDirection(view: View) = view.initAppDirection()

/** Loads [url] with Glide; an empty or null url clears the image. [onLoaded] runs once it has loaded or failed. */
fun ImageView.load(url: String?, onLoaded: (() -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        // Clearing cancels any pending request for this view, so a reused view cannot show an
        // earlier picture when it gets no url.
        Glide.with(this).clear(this)
        onLoaded?.invoke()
        return
    }
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onLoaded?.invoke()
            // Returning false lets Glide go on with its normal handling: it still sets the error
            // or loaded drawable on the view.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoaded?.invoke()
            return false
        }
    }).into(this)
}

fun ImageView.loadCornerRadius(url: String?, radiusDp: Int) {
    // The radius is converted to pixels first: 8 dp at density 2 gives 16 px.
    Glide.with(this).load(url).transform(RoundedCorners(SizeUtils.dp2px(radiusDp.toFloat()))).into(this)
}
