/*
 * Confirm handler for the gender popup. It launches the save in the dialog's lifecycleScope, so
 * that coroutine is tied to the dialog's lifecycle, not the activity's.
 */
package com.pribedor.kino.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.beans.GendelList
import kotlinx.coroutines.launch

/**
 * 性别弹窗“确认”按钮：在弹窗的生命周期作用域中保存选择。
 */
class GenderConfirmClick(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity,
    private val datas: ArrayList<GendelList>
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.lifecycleScope.launch {
            // datas is the same list the adapter's rows change, so the save reads the row selected
            // at tap time.
            GenderSaveAction(activity, datas, dialog).save()
        }
    }
}
