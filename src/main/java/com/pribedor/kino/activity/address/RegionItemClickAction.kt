/*
 * Handles a tap on a region row in a four-level address picker: province, city, county and street.
 * The activity's province, city, county and street fields hold the selection, and an id of 0 marks
 * a level that is not set. A tap either replaces the province, fills the first unset level, or
 * otherwise uses the digit count of the tapped id to choose the level to replace. Each step
 * updates the tabs and loads child regions through getRegions with a level-specific callback.
 * Picking a street instead calls SelectArea and dismisses the dialog.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import kotlin.jvm.internal.Ref

internal class RegionItemClickAction(
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val activity: AddEditAddressActivity,
    private val item: CityList?,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>
) : (View) -> Unit {

    override fun invoke(it: View) {

        // While the province tab is selected and a province is already set, the tap replaces the
        // province and clears the three lower levels, so no old city, county or street stays tied
        // to it.
        if (textViewProvince.element.isSelected && activity.province.id != 0) {
            activity.province = item!!
            activity.city = CityList()
            activity.county = CityList()
            activity.street = CityList()

            updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE)
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

            // The list is reloaded with the new province's children, so the next tap reaches the
            // city branch below.
            getRegions(activity, item!!.id, ProvinceReselectedRegionsRefresh(activity))

            // Returning here stops the fill-in chain below from seeing the new province and taking
            // this same item as the city.
            return
        }
        // The branches below fill the first unset level: each needs all higher levels set and all
        // lower ones at id 0. For example, with only a province set, the tapped item becomes the
        // city.
        if (activity.province.id == 0 && activity.city.id == 0 && activity.county.id == 0 && activity.street.id == 0) {
            activity.province = item!!

            updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE)
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

            getRegions(activity, item!!.id, ProvincePickedRegionsRefresh(activity))

        } else if (activity.province.id != 0 && activity.city.id == 0 && activity.county.id == 0 && activity.street.id == 0) {
            activity.city = item!!

            updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_CITY)
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

            getRegions(activity, item!!.id, CityPickedRegionsRefresh(activity))

        } else if (activity.province.id != 0 && activity.city.id != 0 && activity.county.id == 0 && activity.street.id == 0) {
            activity.county = item!!

            updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_COUNTY)
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

            getRegions(activity, item!!.id, CountyPickedRegionsRefresh(activity))

        } else if (activity.province.id != 0 && activity.city.id != 0 && activity.county.id != 0 && activity.street.id == 0) {
            // Street is the last level, so no child regions are fetched, and the choice is
            // finished here.
            activity.street = item!!

            updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_STREET)
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

            activity.SelectArea()

            activity.cityDialog?.dismiss()
        } else {
            // The number of digits in the region id tells its level
            when (item?.id.toString().length) {
                // A 2-digit id replaces the province, resets the lower three levels to empty
                // CityList instances and reloads the list for that province.
                2 -> {
                    // Tapping the region already held at this level changes nothing.
                    if (item == null || activity.province.id != item!!.id) {
                        activity.province = item!!
                        activity.city = CityList()
                        activity.county = CityList()
                        activity.street = CityList()

                        updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE)

                        // These branches use the *RegionsCallback classes, which empty
                        // city_adapter and then refill it.
                        getRegions(activity, item!!.id, ProvinceRegionsCallback(activity))
                    }
                }

                4 -> {
                    if (item == null || activity.city.id != item!!.id) {
                        activity.city = item!!
                        activity.county = CityList()
                        activity.street = CityList()

                        updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_CITY)

                        getRegions(activity, item!!.id, CityRegionsCallback(activity))
                    }
                }

                6 -> {
                    if (item == null || activity.county.id != item!!.id) {
                        activity.county = item!!
                        activity.street = CityList()

                        updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_COUNTY)

                        getRegions(activity, item!!.id, CountyRegionsCallback(activity))
                    }
                }

                else -> {
                    // Any digit count other than 2, 4 or 6 is taken as a street, which ends the
                    // selection.
                    if (item == null || activity.street.id != item!!.id) {
                        activity.street = item!!

                        updateTab(activity, textViewProvince, textViewCity, dialog, textViewCounty, textViewStreet, activity.INDEX_TAB_STREET)

                        activity.SelectArea()

                        activity.cityDialog?.dismiss()
                    }
                }
            }

            // This runs after every case of the when, including a repeated tap, so tab visibility
            // follows the stored levels.
            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)

        }
    }
}
