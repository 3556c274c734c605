/*
 * Sends the selected gender's type to UserInfoActivity.update under the key "sex", and passes the
 * dialog along.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.beans.GendelList

/**
 * 将当前选中的性别类型通过 update("sex", ...) 提交。
 */
class GenderSaveAction(
    private val activity: UserInfoActivity,
    private val datas: ArrayList<GendelList>,
    private val dialog: AppBottomPopupDialog
) {
    fun save() {
        val selected = datas.firstOrNull { it.select == true }
        // For type 1 the value sent is "1". With nothing selected, null.toString() gives the
        // string "null".
        activity.update("sex", selected?.type.toString(), dialog)
    }
}
