/*
 * Converts an untyped region result into a CityList list and hands that list to the action.
 */
package com.pribedor.kino.activity.address

import com.google.gson.Gson
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CityList

class GetRegionsResultHandler (private val action: (List<CityList>) -> Unit) : (HttpResult<Any>) -> Unit { // 解析地区列表并回调
    override fun invoke(it: HttpResult<Any>) {
        val gson = Gson().toJson(it.data)
        // Gson turns a null data field into a null list, so !! throws in that case.
        val items = Gson().fromJson<List<CityList>>(gson, CityListListType().type)!!
        action(items)
    }
}
