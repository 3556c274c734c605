/*
 * Handles a failed region-list request by showing the result's message as a toast, then handing
 * the callback an empty list so the caller still gets a result.
 */
package com.pribedor.kino.activity.address

import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

/**
 * 地区列表请求失败的处理器：提示错误消息，并返回空列表。
 */
internal class RegionsFailureHandler(
    private val activity: AddEditAddressActivity,
    private val action: (List<CityList>) -> Unit,
) : (HttpResult<Any>) -> Unit {
    override fun invoke(it: HttpResult<Any>) {
        activity.showToast(it.message.toString())
        // Calling the callback with an empty list lets the caller carry on as if there were no
        // regions.
        action(ArrayList())
    }
}
