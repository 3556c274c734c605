/*
 * Loads a new region list into AddEditAddressActivity's city_adapter, the same adapter the other
 * refresh callbacks fill.
 */
package com.pribedor.kino.activity.address

import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

/**
 * Does nothing if city_adapter is null; otherwise replaces the list and rebinds all rows.
 */
internal class CityPickedRegionsRefresh(private val activity: AddEditAddressActivity): (List<CityList>) -> Unit {
    override fun invoke(it: List<CityList>) {
        // Emptying first makes the new list replace every old row.
        activity.city_adapter?.submitList(arrayListOf())
        activity.city_adapter?.submitList(it)
        activity.city_adapter?.notifyDataSetChanged()
    }
}
