/*
 * Action that opens the share income points dialog on the given page when invoked.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.activity.playpage.showShareIncomePointsDialog

internal class ShareDialogAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.showShareIncomePointsDialog()
    }
}
