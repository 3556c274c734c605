/*
 * Measures to the width it is offered and to exactly the status-bar height from ImmersionBar,
 * ignoring the height spec, so a layout keeps that gap free.
 */
package com.pribedor.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/** A spacer as tall as the status bar, for pages drawn under it. */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ImmersionBar.getStatusBarHeight(context))
    }
}
