/*
 * Decides where the splash screen goes next. With ad action data it opens MainActivity and
 * forwards the data, except in simple mode. Without the data, debug builds and simple mode open
 * MainActivity directly, and otherwise openMainAfterAds runs in a coroutine.
 */
package com.pribedor.kino.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AdsActionValueBean
import kotlinx.coroutines.launch

class SplashOpenAction(private val extraData: AdsActionValueBean?, private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        if (extraData != null) {
            if (AppContext.is_simple_mode) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            } else {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("ads_action_value", extraData)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // Debug builds skip the ad path entirely, and this check comes before the simple-mode
            // check.
            if (AppUtils.isAppDebug()) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            } else {
                if (AppContext.is_simple_mode) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    // lifecycleScope cancels this coroutine if the activity is destroyed, and this
                    // branch does not finish the activity itself.
                    activity.lifecycleScope.launch {
                        openMainAfterAds(activity)
                    }
                }
            }
        }
    }
}
