/*
 * A single stateless object can serve every gender adapter, because each call builds a binder tied
 * to the adapter it is given.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.GendelList

/**
 * 性别列表适配器配置。
 */
object GenderAdapterSetup : (AppBaseAdapter<GendelList>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<GendelList>) {
        adapter.onBindViewHolder(GenderItemBinder(adapter))
    }
}
