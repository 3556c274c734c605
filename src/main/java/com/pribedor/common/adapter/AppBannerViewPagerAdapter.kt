/*
 * Supplies pages to a zhpan banner view: every view type uses the constructor's layout, and each
 * page is bound by the callback registered through onBindViewHolder, which receives holder,
 * position and item but not pageSize.
 */
package com.pribedor.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AppBannerViewPagerAdapter<T>(var layout:Int) : BaseBannerAdapter<T>() {

    override fun getLayoutId(viewType: Int): Int {
        return layout
    }

    private var _onBindViewHolder: ((BaseViewHolder<T>, Int, T) -> Unit)? = null

    fun onBindViewHolder(action: (BaseViewHolder<T>, Int, T) -> Unit) {
        _onBindViewHolder = action
    }

    override fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        _onBindViewHolder?.invoke(holder, position, data)
    }

    inner class BannerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    }
}
