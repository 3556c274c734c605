/*
 * Registers PageVipOnCreatePermissionBind as the row binder of the adapter it receives. It is a
 * function value that takes that adapter.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.VipList

object PageVipOnCreatePermissionsAdapter : (AppBaseAdapter<VipList.PermissionsBean>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<VipList.PermissionsBean>) {
        adapter.onBindViewHolder(com.pribedor.kino.activity.PageVipOnCreatePermissionBind)
    }
}
