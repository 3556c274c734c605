/*
 * Installs the row binder on a CityList AppBaseAdapter: it registers one RegionItemBinder built
 * from the activity, the popup dialog and the province, city, county and street label Refs. This
 * class does no per-row work itself; it only passes those references on, keeping them together
 * until the adapter exists.
 */
package com.pribedor.kino.activity.address

import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import kotlin.jvm.internal.Ref

@Suppress("unused")
class RegionAdapterSetup(
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val activity: AddEditAddressActivity,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>
) :
    Function1<AppBaseAdapter<CityList>, Unit> {
    /**
     * The Ref wrappers are passed on rather than the views, so RegionItemBinder reads whichever view
     * each Ref holds at bind time, even one assigned after this object was built.
     */
    override fun invoke(adapter: AppBaseAdapter<CityList>) {
        adapter.onBindViewHolder(
            RegionItemBinder(
                textViewProvince,
                activity,
                textViewCity,
                dialog,
                textViewCounty,
                textViewStreet
            )
        )
    }

}
