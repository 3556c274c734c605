/*
 * Registers PageVipOnCreateWarningBind as the row binder of the warnings adapter it receives. It
 * is a function value that takes that adapter.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.VipList

object PageVipOnCreateWarningsAdapter : (AppBaseAdapter<VipList.WarningsBean>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<VipList.WarningsBean>) {
        adapter.onBindViewHolder(com.pribedor.kino.activity.PageVipOnCreateWarningBind)
    }
}
