/*
 * Builds the gender popup from three fixed options with types 0, 1 and 2, preselects the one
 * matching the user's sex, then wires cancel, the list and confirm. The datas list is shared by
 * the adapter and GenderConfirmClick, so row taps change what confirm saves.
 */
package com.pribedor.kino.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.beans.GendelList

/**
 * 性别弹窗内容初始化：构建选项列表，并预选用户当前的性别。
 */
class GenderPopupContent(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        val datas = arrayListOf(
            GendelList().apply { name = activity.getString(R.string.unlimited); select = false; type = 0 },
            GendelList().apply {
                name = activity.getString(R.string.men)
                type = 1
                select = false
            },
            GendelList().apply { name = activity.getString(R.string.women); select = false; type = 2 },
        )
        // Only the first match is marked. For example, sex 2 selects the third row, and a value
        // other than 0, 1 or 2 leaves all rows unselected.
        datas.firstOrNull { it.type == activity.user_info.sex }?.select = true
        dialog.findViewById<View>(R.id.cancel).click(GenderCancelClick(dialog))

        // GenderAdapterSetup registers the binder that shows each item's select flag and makes
        // rows single-choice on tap.
        val adapter = createRecyclerAdapter(activity, R.layout.gender_item, datas, GenderAdapterSetup)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.selectedGenderRecyclerView)
        recyclerView.adapter = adapter

        dialog.findViewById<View>(R.id.confirim_tv).click(GenderConfirmClick(dialog, activity, datas))
    }
}
