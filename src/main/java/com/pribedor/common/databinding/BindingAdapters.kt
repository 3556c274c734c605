/*
 * Provides DataBinding attribute adapters that load an image URL into an ImageView with Glide,
 * apply colors only when AppConfig.isNight is set, and fill a RecyclerView with placeholder items
 * from TempDatas. Each adapter is a static companion function so that generated binding code can
 * call it, and they share no state apart from reading AppConfig.isNight.
 */
package com.pribedor.common.databinding

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppConfig
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.temp.TempDatas
import kotlin.jvm.JvmStatic

class BindingAdapters {
    companion object {
        /**
         * 包含自定义的 DataBinding 适配器代码
         */
        @BindingAdapter("setImage")
        @JvmStatic
        fun setImage(imageView: ImageView, src: String) {
            Glide.with(imageView.context).load(src).into(imageView)
        }

        @BindingAdapter("nightTextColor")
        @JvmStatic
        fun nightTextColor(textView: TextView, color: String) {
            // Color.parseColor throws IllegalArgumentException on a malformed string; in day mode
            // the view keeps the color from its layout.
            if (AppConfig.isNight) {
                textView.setTextColor(Color.parseColor(color))
            }
        }

        @BindingAdapter("nightBgColor")
        @JvmStatic
        fun nightBgColor(view: View, color: String) {
            if (AppConfig.isNight) {
                view.setBackgroundColor(Color.parseColor(color))
            }
        }

        /**
         * With requireAll = false either attribute may be set alone, and an unset itemCount
         * arrives as 0.
         */
        @BindingAdapter(
            value = ["setTempAdapter", "itemCount"], requireAll = false
        )
        @JvmStatic
        fun setTempAdapter(
            view: RecyclerView, layoutId: Int, itemCount: Int
        ){
            // 要展示的数据 temp 数量
            val showCount = if (itemCount <= 0) 100 else itemCount
            // For example, itemCount 0 or -3 shows 100 items and itemCount 5 shows the first five;
            // take never returns more items than the source list has.
            val list = TempDatas.data100.take(showCount)
            // 默认选中第一项
            list.forEachIndexed { index, item ->
                if (index == 0) {
                    // The list holds the same item objects as TempDatas.data100, so this flag is
                    // set on the shared item. Only index 0 is changed here.
                    item.selected = true
                }
            }
            val context: Context = view.context
            // The empty trailing lambda adds no per-item binding beyond the layout.
            view.adapter = createRecyclerAdapter(
                context,
                layoutId,
                list.toArrayList()
            ){
                // 不给其它参数
            }
        }
    }
}
