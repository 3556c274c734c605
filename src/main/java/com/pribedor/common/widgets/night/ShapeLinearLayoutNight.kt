/*
 * Gives a ShapeLinearLayout a night-mode background, once, at construction. init reads a night
 * solid color and a night selected color from the XML attributes. It decides whether night mode is
 * on from the system uiMode in the layout editor, or from AppConfig.isNight at runtime. Only when
 * it is night does it override the builder's colors and rebuild the background. A later change of
 * mode does not update an existing view.
 */
package com.pribedor.common.widgets.night

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.R
import com.pribedor.common.app.AppConfig

/**
 * 动态设置背景色
 */
class ShapeLinearLayoutNight : ShapeLinearLayout {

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
        // With no XML attributes there are no night colors to read, so the day background stays as
        // it is.
        if (attrs == null) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeTextViewNight, 0, 0)
        // 0 stands for "not set", so a fully transparent color cannot be given as a night color;
        // it is ignored.
        val solidColor: Int = typedArray.getColor(R.styleable.ShapeLinearLayoutNight_shape_solidColorNight, 0)
        val solidSelectedColor: Int = typedArray.getColor(R.styleable.ShapeLinearLayoutNight_shape_solidSelectedColorNight, 0)
        typedArray.recycle()

        // 编辑模式下按系统配置判断夜间模式
        val isNight: Boolean = if (isInEditMode) ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) else AppConfig.isNight
        if (!isNight) {
            return
        }
        // These setters only change the builder's state; nothing is drawn until intoBackground
        // applies it.
        val drawableBuilder: ShapeDrawableBuilder = shapeDrawableBuilder

        if (solidColor != 0) {
            drawableBuilder.setSolidColor(solidColor)
        }
        if (solidSelectedColor != 0) {
            drawableBuilder.setSolidSelectedColor(solidSelectedColor)
        }
        drawableBuilder.intoBackground()
    }


}
