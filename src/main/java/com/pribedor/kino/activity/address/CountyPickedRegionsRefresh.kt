/*
 * Loads a new region list into AddEditAddressActivity's city_adapter; a null adapter leaves
 * everything unchanged.
 */
package com.pribedor.kino.activity.address

import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

/**
 * Unlike the dialog's refresh, nothing waits between emptying the list and submitting the new one.
 */
internal class CountyPickedRegionsRefresh(private val activity: AddEditAddressActivity): (List<CityList>) -> Unit {
    override fun invoke(it: List<CityList>) {
        activity.city_adapter?.submitList(arrayListOf())
        activity.city_adapter?.submitList(it)
        // The full rebind redraws rows even where the data looks unchanged.
        activity.city_adapter?.notifyDataSetChanged()
    }
}
