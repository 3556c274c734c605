/*
 * Swaps in night-mode background colors for a ShapeRelativeLayout when it is built from XML. The
 * two night colors come from the view's attributes. Night mode is read from the system
 * configuration in the layout editor preview, otherwise from AppConfig.isNight. If it is day, or
 * no attributes exist, the background from the parent's own attributes is left unchanged. The
 * check runs only in the constructors.
 */
package com.pribedor.common.widgets.night

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.pribedor.common.R
import com.pribedor.common.app.AppConfig

/**
 * 动态设置 背景色
 */
class ShapeRelativeLayoutNight : ShapeRelativeLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // The single-argument constructor always lands here, since it passes null attrs.
        if (attrs == null) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeTextViewNight, 0, 0)
        // 获取背景夜间模式的颜色值
        val solidColor: Int = typedArray.getColor(R.styleable.ShapeRelativeLayoutNight_shape_solidColorNight, 0)
        val solidSelectedColor: Int = typedArray.getColor(R.styleable.ShapeRelativeLayoutNight_shape_solidSelectedColorNight, 0)
        typedArray.recycle()

        // In the editor, AppConfig is not used; night means uiMode's night bits equal
        // UI_MODE_NIGHT_YES.
        val isNight: Boolean = if (isInEditMode) ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) else AppConfig.isNight
        if (!isNight) {
            return
        }

        val drawableBuilder: ShapeDrawableBuilder = shapeDrawableBuilder

        // 设置背景
        if (solidColor != 0) {
            drawableBuilder.setSolidColor(solidColor)
        }
        // 选中的背景
        if (solidSelectedColor != 0) {
            drawableBuilder.setSolidSelectedColor(solidSelectedColor)
        }
        // Rebuilds the background from the builder, including any color left unchanged above.
        drawableBuilder.intoBackground()
    }

}
