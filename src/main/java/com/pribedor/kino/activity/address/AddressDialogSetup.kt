/*
 * Wires up a four-level region picker (province, city, county, street) inside a bottom popup,
 * driven by the region fields stored on AddEditAddressActivity. Invoking AddressDialogSetup sizes
 * the content box and fills the tab labels from the activity's current choices. It then attaches
 * an initially empty adapter to the list and hooks a listener to each tab. The companion helpers
 * keep the tab labels, selected state and visibility in step with those fields. reSelectTab asks
 * getRegions for the children of a parent id and submits the result to the adapter kept in
 * activity.city_adapter, which every handler shares.
 */
package com.pribedor.kino.activity.address

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit, so an instance is run by calling it; it stores only the dialog and the
 * activity, and all wiring happens in invoke.
 */
class AddressDialogSetup(private val bottomPopup: AppBottomPopupDialog,private val activity: AddEditAddressActivity) : () -> Unit {
    override fun invoke() {
        // 设置点击事件对话框关闭
       val close:View=bottomPopup.findViewById(R.id.close)
        val close_=ShowDialogDismissListener(bottomPopup)
        click(close,close_)
        // 调整内容容器的高度为屏幕高度的三分之二
        bottomPopup.post {
            val layout: LinearLayout=bottomPopup.findViewById(R.id.box_layout)
            var layoutParams=layout.layoutParams as LinearLayout.LayoutParams
            // For a 1920-pixel-high screen, 1920 / 1.5 = 1280.0, which toInt truncates to 1280.
            var he=ScreenUtils.getScreenHeight()/1.5
            layoutParams.height= he.toInt()
            layout.layoutParams=layoutParams
        }
        // 获取弹窗中的 TextView 控件
        val textViewProvince: ShapeTextView = bottomPopup.findViewById(R.id.textViewProvince)
        val textViewCity:ShapeTextView = bottomPopup.findViewById(R.id.textViewCity)
        val textViewCounty:ShapeTextView = bottomPopup.findViewById(R.id.textViewCounty)
        val textViewStreet:ShapeTextView = bottomPopup.findViewById(R.id.textViewStreet)

        // Visibility is set from the stored ids: only tabs up to one level below the deepest
        // chosen level are shown. For province id 3 and city id 0, the city tab shows, while
        // county and street are GONE.
        updateTabsVisibility(textViewProvince, textViewCity,activity, textViewCounty, textViewStreet)
        // *******************************************地址选择弹出层*******************************************

        // 设置文字，如果已经存在地址信息
        if(activity.province.id != 0){
            textViewProvince.text = if(isUg()) activity.province.name else activity.province.cn_name
        }else{
            textViewProvince.text = bottomPopup!!.context.getString(R.string.please_select)
        }
        if(activity.city.id != 0){
            textViewCity.text = if(isUg()) activity.city.name else activity.city.cn_name
        }else if(activity.province.id != 0){
            textViewCity.text = bottomPopup!!.context.getString(R.string.please_select)
        }
        if(activity.county.id != 0){
            textViewCounty.text = if(isUg()) activity.county.name else activity.county.cn_name
        }else if(activity.city.id != 0){
            textViewCounty.text = bottomPopup!!.context.getString(R.string.please_select)
        }
        if(activity.street.id != 0){
            textViewStreet.text = if(isUg()) activity.street.name else activity.street.cn_name
        }else if(activity.county.id != 0){
            textViewStreet.text = bottomPopup!!.context.getString(R.string.please_select)
        }

        // The province tab starts selected, whatever depth the stored address reaches.
        unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
        textViewProvince.isSelected = true
        // 定义地址列表
        val cityList = java.util.ArrayList<CityList>()
        // 创建适配器
        activity.city_adapter= createRecyclerAdapter(activity, R.layout.item_area_list, cityList, RegionAdapterSetup(ref(textViewProvince), activity, ref(textViewCity), bottomPopup, ref(textViewCounty), ref(textViewStreet)))
        val recyclerView: RecyclerView = bottomPopup.findViewById(R.id.recyclerView)
        // 设置适配器
        recyclerView.adapter = activity.city_adapter
        // At this point this redraws an empty list.
        activity.city_adapter?.notifyDataSetChanged()
        // 设置点击事件
        val provinceClick=ResetToProvinceTabListener(activity, ref(textViewProvince), ref(textViewCity), ref(textViewCounty), ref(textViewStreet), bottomPopup)
        click(textViewProvince, provinceClick)
        val cityClick=CityTabListener(activity, ref(textViewProvince), ref(textViewCity), ref(textViewCounty), ref(textViewStreet), bottomPopup)
        click(textViewCity, cityClick)
        val countyClick=CountyTabListener(activity, ref(textViewProvince), ref(textViewCity), ref(textViewCounty), ref(textViewStreet), bottomPopup)
        click(textViewCounty, countyClick)
        val streetClick=StreetTabListener(activity, ref(textViewProvince), ref(textViewCity), ref(textViewCounty), ref(textViewStreet), bottomPopup)
        click(textViewStreet, streetClick)

    }
    /**
     * The helpers live in the companion so tab listeners and row handlers can call them without an
     * AddressDialogSetup instance.
     */
    companion object{
        /**
         * Clears all four tabs; every caller then marks exactly one tab as selected.
         */
        private fun unTabSelect(
            textViewProvince: ShapeTextView,
            textViewCity: ShapeTextView,
            textViewCounty: ShapeTextView,
            textViewStreet: ShapeTextView,
        ) {
            // 取消所有 Tab 的选中状态
            textViewProvince.isSelected = false
            textViewCity.isSelected = false
            textViewCounty.isSelected = false
            textViewStreet.isSelected = false
        }
        /**
         * Moves the labels to the tab given by i: that level shows its stored name, every deeper
         * level reverts to the please-select prompt, and only that tab ends up selected. It
         * changes neither visibility nor the activity's fields.
         */
        fun updateTab(
            activity: AddEditAddressActivity,
            textViewProvince: ShapeTextView,
            textViewCity: ShapeTextView,
            bottomPopup: AppBottomPopupDialog,
            textViewCounty: ShapeTextView,
            textViewStreet: ShapeTextView,
            i: Int
        ) {
            // The branches compare i against the activity's index properties in order, and the
            // first one equal to i wins.
            when (i) {
                activity.INDEX_TAB_PROVINCE -> {
                    // 选中省份，设置选中状态
                    textViewProvince.text = if(isUg()) activity.province.name else activity.province.cn_name
                    textViewCity.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewCounty.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewStreet.text = bottomPopup!!.context.getString(R.string.please_select)
                    unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                    textViewProvince.isSelected = true
                }
                activity.INDEX_TAB_CITY -> {
                    // 选中城市，设置选中状态
                    textViewCity.text = if(isUg()) activity.city.name else activity.city.cn_name
                    textViewCounty.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewStreet.text = bottomPopup!!.context.getString(R.string.please_select)
                    unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                    textViewCity.isSelected = true
                }
                activity.INDEX_TAB_COUNTY -> {
                    // 选中区县，设置选中状态
                    textViewCounty.text = if (isUg()) activity.county.name else activity.county.cn_name
                    textViewStreet.text = bottomPopup!!.context.getString(R.string.please_select)
                    unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                    textViewCounty.isSelected = true
                }
                activity.INDEX_TAB_STREET -> {
                    // 选中街道，设置选中状态
                    textViewStreet.text = if (isUg()) activity.street.name else activity.street.cn_name
                    unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                    textViewStreet.isSelected = true
                }
                else -> {
                    // An index matching no tab resets all four labels but leaves the selected
                    // state unchanged.
                    textViewProvince.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewCity.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewCounty.text = bottomPopup!!.context.getString(R.string.please_select)
                    textViewStreet.text = bottomPopup!!.context.getString(R.string.please_select)
                }
            }
        }

        /**
         * @description 更新各个 Tab 的显示状态
         * @param activity
         * @param textViewProvince
         * @param textViewCity
         * @param textViewCounty
         * @param textViewStreet
         */
        fun updateTabsVisibility(textViewProvince: ShapeTextView, textViewCity: ShapeTextView,activity: AddEditAddressActivity, textViewCounty: ShapeTextView, textViewStreet: ShapeTextView) {
            textViewProvince.visibility = View.VISIBLE // 总是显示省份
            // Each deeper tab is shown only when its parent level's id is nonzero. For province id
            // 5 and city id 0, the city tab is VISIBLE and the county and street tabs are GONE.
            textViewCity.visibility = if (activity.province.id != 0) View.VISIBLE else View.GONE
            textViewCounty.visibility = if (activity.city.id != 0) View.VISIBLE else View.GONE
            textViewStreet.visibility = if (activity.county.id != 0) View.VISIBLE else View.GONE
        }

        /**
         * @description 重新选择 Tab
         * @param addr
         * @param selectedTabIndex
         */
        fun reSelectTab(
            activity: AddEditAddressActivity,
            textViewProvince: ShapeTextView,
            textViewCity: ShapeTextView,
            textViewCounty: ShapeTextView,
            textViewStreet: ShapeTextView,
            bottomPopup: AppBottomPopupDialog,
            addr: CityList?,
            selectedTabIndex: Int,
        ){
            // 查询的上级地区 id，省份 Tab 时为 0
            var query=0
            // query is the parent id whose children get listed. It is 0 for the province tab;
            // otherwise it is addr's id, or 0 when addr is null.
            if (selectedTabIndex != activity.INDEX_TAB_PROVINCE) {
                query = addr?.id ?: 0
            }
            // 赋值
            if(activity.province.id!=0){
                // Only levels with a nonzero id get their label rewritten; the other labels keep
                // their current text.
                textViewProvince.text = if(isUg()) activity.province.name else activity.province.cn_name
            }
            if(activity.city.id!=0){
                textViewCity.text = if(isUg()) activity.city.name else activity.city.cn_name
            }
            if(activity.county.id!=0){
                textViewCounty.text = if(isUg()) activity.county.name else activity.county.cn_name
            }
            if(activity.street.id!=0){
                textViewStreet.text = if(isUg()) activity.street.name else activity.street.cn_name
            }
            // 重新请求
            getRegions(activity,query,
                object : (List<CityList>) -> Unit {
                    // Runs with the fetched list. The matching branch sets the selection style,
                    // and the city and county branches also drop deeper choices when that level is
                    // already chosen.
                    override fun invoke(it: List<CityList>) {
                        if(selectedTabIndex == activity.INDEX_TAB_PROVINCE){
                            //选地址【省】Tab
                            // 选中样式
                            unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                            textViewProvince.isSelected = true
                        }else if(selectedTabIndex == activity.INDEX_TAB_CITY){
                            //选地址【市】Tab
                            if (activity.city.id!=0){
                                //清空后面的
                                activity.county= CityList()
                                // Replacing county and street with new CityList instances discards
                                // the earlier picks, so the visibility update below reads the
                                // replaced fields.
                                activity.street= CityList()
                            }
                            // 选中样式
                            unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                            textViewCity.isSelected = true
                        }
                        else if(selectedTabIndex == activity.INDEX_TAB_COUNTY){
                            //选地址【区/县】Tab
                            if (activity.county.id!=0){
                                //清空后面的
                                activity.street= CityList()
                            }
                            unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                            textViewCounty.isSelected = true
                        }
                        else if(selectedTabIndex == activity.INDEX_TAB_STREET){
                            //选地址【街道】Tab
                            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)
                            unTabSelect(textViewProvince, textViewCity, textViewCounty, textViewStreet)
                            textViewStreet.isSelected = true
                        }
                        else {
                            // 选中省份，设置选中状态
                            updateTab(activity, textViewProvince, textViewCity, bottomPopup, textViewCounty, textViewStreet, activity.INDEX_TAB_PROVINCE)
                            updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)
                        }
                        // Runs after every branch, so visibility reflects any fields replaced
                        // above.
                        updateTabsVisibility(textViewProvince, textViewCity, activity, textViewCounty, textViewStreet)
                        // 更新地址列表
                        activity.city_adapter?.submitList(it)
                        activity.city_adapter?.notifyDataSetChanged()
                    }
                })
        }
    }
}

// The tab views in the Ref wrappers that the picker's tab listeners and row handlers take; the
// three helpers below read the views they hold at call time.
private fun ref(view: ShapeTextView) = Ref.ObjectRef<ShapeTextView>().apply { element = view }

/**
 * Same-named overloads that take Ref wrappers and delegate to the companion versions; internal
 * limits them to this module.
 */
internal fun updateTab(activity: AddEditAddressActivity, textViewProvince: Ref.ObjectRef<ShapeTextView>, textViewCity: Ref.ObjectRef<ShapeTextView>, bottomPopup: AppBottomPopupDialog, textViewCounty: Ref.ObjectRef<ShapeTextView>, textViewStreet: Ref.ObjectRef<ShapeTextView>, i: Int) =
    AddressDialogSetup.updateTab(activity, textViewProvince.element, textViewCity.element, bottomPopup, textViewCounty.element, textViewStreet.element, i)

internal fun updateTabsVisibility(textViewProvince: Ref.ObjectRef<ShapeTextView>, textViewCity: Ref.ObjectRef<ShapeTextView>, activity: AddEditAddressActivity, textViewCounty: Ref.ObjectRef<ShapeTextView>, textViewStreet: Ref.ObjectRef<ShapeTextView>) =
    AddressDialogSetup.updateTabsVisibility(textViewProvince.element, textViewCity.element, activity, textViewCounty.element, textViewStreet.element)

internal fun reSelectTab(activity: AddEditAddressActivity, textViewProvince: Ref.ObjectRef<ShapeTextView>, textViewCity: Ref.ObjectRef<ShapeTextView>, textViewCounty: Ref.ObjectRef<ShapeTextView>, textViewStreet: Ref.ObjectRef<ShapeTextView>, bottomPopup: AppBottomPopupDialog, addr: CityList?, selectedTabIndex: Int) =
    AddressDialogSetup.reSelectTab(activity, textViewProvince.element, textViewCity.element, textViewCounty.element, textViewStreet.element, bottomPopup, addr, selectedTabIndex)
