/*
 * Puts a new region list into AddEditAddressActivity's city_adapter; a null adapter makes all
 * three calls do nothing.
 */
package com.pribedor.kino.activity.address

import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

/**
 * Empties the adapter, submits the new list, then forces every row to rebind.
 */
internal class ProvinceReselectedRegionsRefresh(private val activity: AddEditAddressActivity): (List<CityList>) -> Unit {
    override fun invoke(it: List<CityList>) {
        activity.city_adapter?.submitList(arrayListOf())
        activity.city_adapter?.submitList(it)
        // The rebind forces rows holding the same data to redraw as well.
        activity.city_adapter?.notifyDataSetChanged()
    }
}
