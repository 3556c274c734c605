/*
 * Action that opens the buy-VIP dialog and stores the returned dialog in page.vip_dialog.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.popup.showBuyVipDialog

internal class VipDialogAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.vip_dialog = page.showBuyVipDialog()
    }
}
