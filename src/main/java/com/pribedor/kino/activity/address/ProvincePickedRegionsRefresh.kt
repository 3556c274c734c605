/*
 * Loads a new region list into the address activity's city_adapter; a null adapter makes every
 * step a no-op.
 */
package com.pribedor.kino.activity.address

import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

/**
 * Same steps as the other refresh classes: empty list, new list, full rebind.
 */
internal class ProvincePickedRegionsRefresh(private val activity: AddEditAddressActivity): (List<CityList>) -> Unit {
    override fun invoke(it: List<CityList>) {
        // The empty submit clears the previous rows before the new ones arrive.
        activity.city_adapter?.submitList(arrayListOf())
        activity.city_adapter?.submitList(it)
        activity.city_adapter?.notifyDataSetChanged()
    }
}
