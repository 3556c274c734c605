/*
 * Replaces a ShapeTextView's background and text colors with night variants when the view is
 * created from XML. init reads four colors: solid, selected solid, text and selected text. It
 * decides night mode from the system uiMode in the layout editor, else from AppConfig.isNight, and
 * returns early for day mode or missing attributes. For night mode it sets any non-zero colors on
 * the shape and text builders. It then applies each builder, background first, then text color.
 * The check runs once per view.
 */
package com.pribedor.common.widgets.night

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet

import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.builder.TextColorBuilder
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.R
import com.pribedor.common.app.AppConfig

/**
 * 动态设置文字颜色 与 背景色
 */
class ShapeTextViewNight : ShapeTextView {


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
        if (attrs == null) {
            return
        }
        // All four reads must happen before recycle; the TypedArray cannot be used after it.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeTextViewNight, 0, 0)
        // 获取背景夜间模式的颜色值
        val solidColor: Int = typedArray.getColor(R.styleable.ShapeTextViewNight_shape_solidColorNight, 0)
        val solidSelectedColor: Int = typedArray.getColor(R.styleable.ShapeTextViewNight_shape_solidSelectedColorNight, 0)
        // 获取文字夜间模式的颜色值
        val textColor: Int = typedArray.getColor(R.styleable.ShapeTextViewNight_shape_textColorNight, 0)
        val textSelectedColor: Int = typedArray.getColor(R.styleable.ShapeTextViewNight_shape_textSelectedColorNight, 0)
        typedArray.recycle()

        val isNight: Boolean =
            if (isInEditMode) ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            else AppConfig.isNight

        if (!isNight) {
            return
        }

        // 设置背景
        val drawableBuilder: ShapeDrawableBuilder = shapeDrawableBuilder
        if (solidColor != 0) {
            drawableBuilder.setSolidColor(solidColor)
        }
        // 选中的背景
        if (solidSelectedColor != 0) {
            drawableBuilder.setSolidSelectedColor(solidSelectedColor)
        }
        // The background is applied even when both night solid colors are 0, which just reapplies
        // the builder's current colors.
        drawableBuilder.intoBackground()

        // 设置文字颜色
        val textColorBuilder: TextColorBuilder = textColorBuilder
        if (textColor != 0) {
            textColorBuilder.setTextColor(textColor)
        }
        if (textSelectedColor != 0) {
            textColorBuilder.setTextSelectedColor(textSelectedColor)
        }
        // Builds the text color from the builder's normal and selected colors and applies it, so
        // both states take effect together.
        textColorBuilder.intoTextColor()
    }

}
