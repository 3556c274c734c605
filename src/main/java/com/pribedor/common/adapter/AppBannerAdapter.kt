/*
 * Adapts a list to a carousel from the com.youth.banner library. Every page is inflated from the
 * one layout resource given in the constructor, and the binding work is handed to a callback
 * registered with onBindViewHolder.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * 项目名称 Pribedor.
 * 类名    AppBannerAdapter.
 * 描述    轮播图适配器
 */

class AppBannerAdapter<T>(var mContext: Context, var layout:Int, mDatas: List<T>) : BannerAdapter<T, AppBannerAdapter<T>.BannerViewHolder>(
    mDatas
) {
    private var _onBindViewHolder: ((BannerViewHolder, Int, T) -> Unit)? = null

    fun onBindViewHolder(action: (BannerViewHolder, Int, T) -> Unit) {
        _onBindViewHolder = action
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false, so the banner attaches the view itself.
        val view = LayoutInflater.from(mContext).inflate(layout, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: T, position: Int, size: Int) {
        // The callback gets position before data. With no callback set, pages stay as inflated.
        _onBindViewHolder?.invoke(holder, position, data)
    }

    inner class BannerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    }
}
