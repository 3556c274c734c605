/*
 * Shows scrolling overlay messages in five stacked horizontal rows that fill this view. The
 * constructors call init, which builds the rows. addDanmu puts each message into the first empty
 * row, and addText slides it across the screen. When the slide ends, the item is removed, so a row
 * takes a new message only after its current one finishes. status gates adding, and setting it to
 * 0 clears every row through release.
 */
package com.pribedor.common.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.margin
import com.pribedor.common.extensions.marginX
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.widgets.bean.DanmuBean

import de.hdodenhof.circleimageview.CircleImageView

class DanmuKuView : LinearLayout {
    /**
     * 五个层级
     */
    lateinit var groups_layouts: ArrayList<LinearLayout>

    /**
     * 0 从不显示 ，1 一直显示
     */
    var status = 1
        set(value) {
            field = value
            // Only 0 clears the rows; setting 1 again does not bring back removed items, it only
            // lets addDanmu accept new ones.
            if (value == 0) {
                release()
            }
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    fun init(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        init_group_layouts()
    }


    /**
     * Called once from init; it replaces the list, so calling it again would add five more rows
     * while the old views stay attached.
     */
    fun init_group_layouts() {
        groups_layouts = arrayListOf()
        for (value in 0 until 5) {
            var layout = LinearLayout(context)
            layout.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, 50)
            layout.gravity = Gravity.CENTER_VERTICAL
            addView(layout)
            layout.margin(4)
            groups_layouts.add(layout)
        }
    }

    /**
     * 添加一条弹幕
     */
    fun addDanmu(danmu: DanmuBean): Boolean {
        // A message is rejected with false when status is 0 or AppContext.is_flow_switch is false.
        if (status == 0 || (!AppContext.is_flow_switch)) {
            return false
        }
        var isSendSuccess = false
        for (value in groups_layouts) {
            // A row is free only while it has no children, so each row shows one message at a
            // time. If rows 0 and 1 are busy and row 2 is empty, the message goes to row 2 and
            // true is returned. If all five are busy it returns false, and the message is dropped
            // rather than queued.
            if (value.childCount <= 0) {
                addText(danmu, value)
                isSendSuccess = true
                break
            }
        }
        return isSendSuccess

    }

    private fun addText(danmuBean: DanmuBean, value: LinearLayout) {
        val itemView = getItemView(danmuBean)
        value.addView(itemView)
        // Posting waits until layout has measured itemView, so itemView.width is known. The item
        // stays INVISIBLE until then, so it never shows at its resting position.
        itemView.post {
            itemView.visibility = View.VISIBLE
            val width = resources.displayMetrics.widthPixels
            var scroll =
                ObjectAnimator.ofFloat(itemView, "translationX", -itemView.width.toFloat(), width.toFloat())
            scroll.duration = 6000
            scroll.start()
            scroll.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    // Removing the item makes childCount 0 again, which frees the row for the next
                    // addDanmu.
                    value.removeView(itemView)
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationStart(p0: Animator?) {

                }
            })
        }

    }

    /**
     * Builds one item: the text followed by a circular avatar with a horizontal margin of 4.
     */
    private fun getItemView(danmuBean: DanmuBean): View {
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayout.gravity = Gravity.CENTER
        linearLayout.addView(getTextView(danmuBean.content))
        val imageView = getImageView(danmuBean.face)
        linearLayout.addView(imageView)
        imageView.marginX(4)
        linearLayout.visibility = View.INVISIBLE
        return linearLayout
    }

    private fun getTextView(text: String): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textView.textSize = 12f
        textView.setSingleLine()
        textView.setTextColor(Color.WHITE)
        // The font is loaded from the top activity's assets again for every message.
        val typeface: Typeface = Typeface.createFromAsset(topActivity().assets, "fonts/default.TTF")
        textView.typeface = typeface
        return textView
    }

    private fun getImageView(src: String): ImageView {
        val circleImageView = CircleImageView(context)
        circleImageView.load(src)
        circleImageView.layoutParams =
            LinearLayout.LayoutParams(34, 34)
        return circleImageView
    }

    /**
     * Removes items at once without stopping their animators; when those end, onAnimationEnd
     * removes a view that is already detached.
     */
    fun release() {
        for (layout in groups_layouts) {
            layout.removeAllViews()
        }
    }

    val danmuList = arrayListOf<DanmuBean>()
}
