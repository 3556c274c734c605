/*
 * Sets up the permission list adapter by installing the stateless PermissionItemBinder as its bind
 * callback for every row.
 */
package com.pribedor.kino.popup

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.VipTagsList

// 权益列表适配器绑定定义
internal object PermissionAdapterConfigurer :
    (AppBaseAdapter<VipTagsList.PermissionsBean>) -> Unit {
    override fun invoke(it: AppBaseAdapter<VipTagsList.PermissionsBean>) {
        it.onBindViewHolder(
            PermissionItemBinder
        )
    }
}
