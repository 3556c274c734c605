/*
 * Shows the regions fetched under a newly chosen county by emptying the activity's shared
 * city_adapter list, submitting the new list and then forcing a full redraw.
 */
package com.pribedor.kino.activity.address

import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList

internal class CountyRegionsCallback(
    private val activity: AddEditAddressActivity
) : (List<CityList>) -> Unit {

    override fun invoke(it: List<CityList>) {

        activity.city_adapter?.submitList(arrayListOf())

        activity.city_adapter?.submitList(it)

        activity.city_adapter?.notifyDataSetChanged()
    }
}
