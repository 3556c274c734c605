/*
 * Sets up a promotional ad popup when the dialog is created: the image loads from the ad's preview
 * URL, and both the close button and the image record the ad's shown time before acting.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.ImageView

import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.extensions.handleActionValue

class PromotionalDialogBinder(private val ads: AdsActionValueBean, private val activity: MainActivity) : (AppBasePopupDialog) -> Unit {
    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            dialog.findViewById<View>(R.id.closeButton).click {
                activity.saveAdShownTime(ads)
                dialog.dismiss()
            }
            dialog.findViewById<ImageView>(R.id.promotionImage).load(ads.preview_image_url)
            dialog.findViewById<View>(R.id.promotionImage).click {
                activity.saveAdShownTime(ads)
                // Unlike the close button, this does not dismiss; the dialog goes to
                // handleActionValue with the ad's action and value.
                handleActionValue(activity, ads.action, ads.value, dialog)
            }
        }
    }
}
