/*
 * Builds an AppDialog and runs the configuration block before show(), so callbacks exist by
 * inflation; a random UUID tag keeps each dialog's tag distinct.
 */
package com.pribedor.common.adapter.dialogs

import androidx.fragment.app.Fragment
import java.util.UUID

fun Fragment.createDialog(
    layoutId: Int,
    action: AppDialog.() -> Unit,
): AppDialog {
    val dialog = AppDialog(layoutId)
    action(dialog)
    dialog.show(childFragmentManager, UUID.randomUUID().toString())
    return dialog
}
