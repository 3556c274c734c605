/*
 * Shows HomeBean items in a list screen inflated from the PageVipBinding layout, handing the
 * binding and adapter to BaseListActivity through the initBinding and createAdapter overrides.
 */
package com.pribedor.kino.activity

import android.os.Bundle

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.HomeBean
import com.pribedor.kino.databinding.PageVipBinding

class ListPage : BaseListActivity<PageVipBinding, HomeBean>() {
    override fun initBinding(): PageVipBinding {
        return PageVipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * The builder block is empty, so createRecyclerAdapter's defaults apply.
     */
    override fun createAdapter(): AppBaseAdapter<HomeBean> {
        return createRecyclerAdapter<HomeBean> {
        }
    }
}
