/*
 * Suspending helper that sends the rename popup's current text as the "name" field through
 * activity.update, also passing the dialog.
 */
package com.pribedor.kino.activity

import com.hjq.shape.view.ShapeEditText
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.R

internal suspend fun updateNameFromInput(
    activity: UserInfoActivity,
    dialog: AppBottomPopupDialog
) {
    activity.update(
        "name",
        dialog.findViewById<ShapeEditText>(R.id.content_edt).text.toString(),
        dialog
    )
}
