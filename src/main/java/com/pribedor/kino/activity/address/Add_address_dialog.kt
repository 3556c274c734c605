/*
 * Drives a four-level region picker (province, city, county, street) that opens as a bottom popup
 * when the activity's city field is tapped. The first tap loads the top-level regions (parent id
 * 0) and builds the dialog, which is stored on the activity for later taps. Four tab views act as
 * level selectors: the selected tab decides which activity field a tapped list item fills. Each
 * pick clears the deeper levels, loads the children of the picked id and moves the selection one
 * tab down, with a zero id treated as not chosen. Picking a street writes the joined names into
 * the city field and dismisses the dialog.
 */
package com.pribedor.kino.activity.address

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers the click handler on cityTv. All dialog state it uses lives on the activity:
 * cityDialog, city_adapter and the province, city, county and street fields.
 */
fun AddEditAddressActivity.init_add_address_dialog(){

    click(binding.cityTv){

        // A new flag is made on every click, so it only stops showDialog from running twice within
        // this click's callback. Reuse across clicks comes from cityDialog.
        var first = true

        // cityDialog is assigned only inside showDialog, which runs only after a non-empty load.
        // An empty or failed first load leaves it null, so the next tap fetches again.
        if(cityDialog!=null){
            cityDialog?.show()
        } else {
            get_regions(this@init_add_address_dialog, 0){ _list -> //加载地区列表
                if(_list.isNotEmpty()){
                    if(first) {

                        showDialog(this@init_add_address_dialog)

                        first = false
                    }
                    // Submits an empty list, waits 200 ms, then submits the regions. city_adapter
                    // is accessed null-safely because it is assigned only in the dialog's onCreate
                    // block.
                    lifecycleScope.launch{
                        city_adapter?.submitList(ArrayList<CityList>())
                        delay(200)
                        city_adapter?.submitList(_list)

                    }
                }
            }
        }

    }

}

/**
 * Loads the child regions of the given parent id, where 0 means the top level. On success, action
 * receives the parsed list. On an error result or a thrown error, a toast is shown and action
 * receives an empty list. The loading indicator is shown at the start and hidden in onComplete.
 */
private fun get_regions(
    activity: AddEditAddressActivity,
    id: Int,
    action: (List<CityList>) -> Unit
) {
    activity.launch(
        block = {
            activity.loading()

            val map = hashMapOf<String, Any>()
            map["parent_id"] = id

            val res = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_regions(map)
            }

            res.success {

                // Round-trips it.data through JSON so it is rebuilt as typed CityList objects. The
                // anonymous TypeToken keeps the List element type available to Gson at runtime.
                val gson = Gson()
                val json = gson.toJson(it.data)
                val list = gson.fromJson<List<CityList>>(
                    json,
                    object : TypeToken<List<CityList>>() {}.type
                )
                // Gson returns null for a JSON null, so a null data field makes this assertion
                // throw.
                action(list!!)
            }.err {
                activity.showToast(it.message.toString())
                action(arrayListOf())
            }
        },
        onError = {
            activity.showToast(it.message.toString())
            action(arrayListOf())
        },
        onComplete = {
            activity.loaded()
        }
    )

}

/** get_regions under the name the old picker's helpers call it by. */
internal fun getRegions(activity: AddEditAddressActivity, id: Int, action: (List<CityList>) -> Unit) = get_regions(activity, id, action)

private fun showDialog(activity: AddEditAddressActivity){

    // The popup is kept on the activity, so reopening it shows the same tabs, selections and
    // current list.
    activity.cityDialog = activity.createBottomPopup(R.layout.select_city_dialog){

        onCreate {



            click(findViewById(R.id.close)){
                dismiss()
            }

            // post defers this until the view has been laid out. The box height is set to two
            // thirds of the screen height, for example 1920 px gives 1280. The cast requires
            // box_layout's parent to be a LinearLayout.
            post {
                findViewById<LinearLayout>(R.id.box_layout).apply {
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.height = (ScreenUtils.getScreenHeight()/1.5).toInt()
                    layoutParams = params
                }
            }

            val textViewProvince = findViewById<ShapeTextView>(R.id.textViewProvince)
            val textViewCity = findViewById<ShapeTextView>(R.id.textViewCity)
            val textViewCounty = findViewById<ShapeTextView>(R.id.textViewCounty)
            val textViewStreet = findViewById<ShapeTextView>(R.id.textViewStreet)

            // Each row shows name when isUg() is true, otherwise cn_name. The four tab views are
            // captured here so the row click can read which tab is selected at tap time.
            activity.city_adapter = activity.createRecyclerAdapter(R.layout.item_area_list, ArrayList<CityList>()) {
                onBindViewHolder { holder, position, list ->

                    holder.setText(R.id.textView, if(isUg()) list?.name else list?.cn_name)

                    click(holder.getView(R.id.textView)){

                        if (list != null) {
                            // What a tapped row changes depends entirely on the currently selected
                            // tab; see handleItemSelection.
                            handleItemSelection(textViewProvince, activity, textViewCity,
                                textViewCounty, textViewStreet, this@createBottomPopup, list
                            )
                        }


                    }


                }
            }


            findViewById<RecyclerView>(R.id.recyclerView).adapter = activity.city_adapter


            // Reloads the top level and marks the province tab without clearing any choices
            // already made. A new pick from this list resets the deeper levels.
            click(textViewProvince) {

                updateUI(activity, textViewProvince, textViewCity,
                    textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE
                )
                get_regions(activity, 0) { list ->

                    activity.city_adapter?.submitList(list)

                }
            }

            click(textViewCity) {

                // The city tab reacts only once a province has been chosen; otherwise the tap does
                // nothing. The county and street tabs below follow the same rule with their parent
                // level.
                if (activity.province.id!=0) {

                    updateUI(activity, textViewProvince, textViewCity,
                        textViewCounty, textViewStreet, activity.INDEX_TAB_CITY

                    )
                    get_regions(activity, activity.province.id) { list ->

                        activity.city_adapter?.submitList(list)

                    }
                }
            }

            click(textViewCounty) {

                if (activity.city.id!=0) {

                    updateUI(activity, textViewProvince, textViewCity,
                        textViewCounty, textViewStreet, activity.INDEX_TAB_COUNTY

                    )
                    get_regions(activity, activity.city.id) { list ->

                        activity.city_adapter?.submitList(list)

                    }
                }
            }

            click(textViewStreet) {

                if (activity.county.id!=0) {

                    updateUI(activity, textViewProvince, textViewCity,
                        textViewCounty, textViewStreet, activity.INDEX_TAB_STREET

                    )
                    get_regions(activity, activity.county.id) { list ->

                        activity.city_adapter?.submitList(list)

                    }
                }
            }

            // 设置初始选中状态
            updateUI(activity, textViewProvince, textViewCity,
                textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE
            )


        }

    }

}

private fun unselectAllTabs(
    textViewProvince: ShapeTextView, textViewCity: ShapeTextView,
    textViewCounty: ShapeTextView, textViewStreet: ShapeTextView
) {
    textViewProvince.isSelected = false
    textViewCity.isSelected = false
    textViewCounty.isSelected = false
    textViewStreet.isSelected = false
}

/**
 * Refreshes all four labels from the activity fields, using please_select wherever the id is 0. It
 * then selects only the tab matching tabNo; a tabNo matching no constant leaves every tab
 * unselected.
 */
private fun updateUI(
    activity: AddEditAddressActivity, textViewProvince: ShapeTextView,
    textViewCity: ShapeTextView, textViewCounty: ShapeTextView,
    textViewStreet: ShapeTextView, tabNo: Int
) {

    if(activity.province.id!=0){
        textViewProvince.text = if(isUg()) activity.province.name
        else activity.province.cn_name
    }else{
        textViewProvince.text = activity.getString(R.string.please_select)
    }

    if(activity.city.id!=0){
        textViewCity.text = if(isUg()) activity.city.name
        else activity.city.cn_name
    }else{
        textViewCity.text = activity.getString(R.string.please_select)
    }

    if(activity.county.id!=0){
        textViewCounty.text = if(isUg()) activity.county.name
        else activity.county.cn_name
    }else{
        textViewCounty.text = activity.getString(R.string.please_select)
    }

    if(activity.street.id!=0){
        textViewStreet.text = if(isUg()) activity.street.name
        else activity.street.cn_name
    }else{
        textViewStreet.text = activity.getString(R.string.please_select)
    }

    // Clearing first guarantees at most one tab is selected. handleItemSelection relies on this to
    // pick a single branch.
    unselectAllTabs(textViewProvince, textViewCity, textViewCounty, textViewStreet)

    if (tabNo == activity.INDEX_TAB_PROVINCE) {
        textViewProvince.isSelected = true
    } else if (tabNo == activity.INDEX_TAB_CITY) {
        textViewCity.isSelected = true
    } else if (tabNo == activity.INDEX_TAB_COUNTY) {
        textViewCounty.isSelected = true
    } else if (tabNo == activity.INDEX_TAB_STREET) {
        textViewStreet.isSelected = true
    }

}

/**
 * Applies a tapped row to the level of the selected tab. For example, with the city tab selected,
 * the row becomes city, county and street are reset, the county tab is selected, and that city's
 * children are loaded into the list.
 */
private fun handleItemSelection(
    textViewProvince: ShapeTextView, activity: AddEditAddressActivity,
    textViewCity: ShapeTextView, textViewCounty: ShapeTextView,
        textViewStreet: ShapeTextView, dialog: AppBottomPopupDialog, list: CityList) {


    // Branches are tested from province down. If no tab is selected, the tap changes nothing.
    if (textViewProvince.isSelected) {
        activity.province = list
        // Fresh CityList objects stand in for the deeper levels so their labels fall back to
        // please_select. This assumes their id defaults to 0, as the zero checks require.
        activity.city = CityList()
        activity.county = CityList()
        activity.street = CityList()

        updateUI(activity, textViewProvince, textViewCity, textViewCounty,
            textViewStreet, activity.INDEX_TAB_CITY
        )
        get_regions(activity, activity.province.id) {
            activity.city_adapter?.submitList(it)
        }

    } else if (textViewCity.isSelected) {
        activity.city = list
        activity.county = CityList()
        activity.street = CityList()

        updateUI(activity, textViewProvince, textViewCity, textViewCounty,
            textViewStreet, activity.INDEX_TAB_COUNTY
        )
        get_regions(activity, activity.city.id) {
            activity.city_adapter?.submitList(it)
        }

    } else if (textViewCounty.isSelected) {
        activity.county = list
        activity.street = CityList()

        updateUI(activity, textViewProvince, textViewCity, textViewCounty,
            textViewStreet, activity.INDEX_TAB_STREET
        )
        get_regions(activity, activity.county.id) {
            activity.city_adapter?.submitList(it)
        }

    } else if (textViewStreet.isSelected) {

        // Street is the last level, so nothing is fetched. The street tab stays selected, so
        // tapping another row replaces the street.
        activity.street = list
        updateUI(activity, textViewProvince, textViewCity, textViewCounty,
            textViewStreet, activity.INDEX_TAB_STREET
        )


        // With isUg(), the four name values are joined with spaces. Otherwise the cn_name values
        // are concatenated with no separator.
        if(isUg()){
            activity.binding.cityTv.text = "${activity.province.name} ${activity.city.name} ${activity.county.name} ${activity.street.name}"
        }else{
            activity.binding.cityTv.text = "${activity.province.cn_name}${activity.city.cn_name}${activity.county.cn_name}${activity.street.cn_name}"
        }

        // The dialog is only dismissed here, not cleared, so cityDialog still holds it and the
        // next tap on cityTv shows it again.
        dialog.dismiss()

    }
}
