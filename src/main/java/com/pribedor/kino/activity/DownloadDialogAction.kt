/*
 * Action that checks VIP status before downloads: non-VIP users get a toast and the buy-VIP
 * dialog, and VIP users get the download list.
 */
package com.pribedor.kino.activity

import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.shortvideo_player.showDownloadListDialog
import com.pribedor.kino.popup.showBuyVipDialog

internal class DownloadDialogAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        if (!AppContext.isVipUser()) {
            page.showToast("ئالىي ئەزا بولغاندىن كېيىن چۈشۈرەلەيسىز")
            // The dialog is kept in page.vip_dialog, and the return keeps non-VIP users from
            // reaching the download list.
            page.vip_dialog = page.showBuyVipDialog()
            return
        }
        page.showDownloadListDialog()
    }
}
