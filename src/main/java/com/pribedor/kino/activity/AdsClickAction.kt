/*
 * Handles a tap on the splash ad: it records the ad through the splash activity, stops the
 * countdown, opens the ad's target and then finishes the splash screen. adsObject must be non-null
 * whenever this listener can fire.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.view.View

class AdsClickAction(private val activity: SplashActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.saveAdShownTime(activity.adsObject!!)
        // Set before the timer is cancelled so that AdsCountDownTimer.onFinish will not also
        // launch MainActivity.
        activity.main_activity_is_started = true
        activity.countDownTimer?.cancel()
        if (activity.adsObject!!.ads_open_type == "MOVIE") {
            if (activity.adsObject!!.is_short_flim) {
                val in2 = Intent(activity, ShortVideoPlayPage::class.java)
                // ads_open_value must be a decimal integer id here, because parseInt throws
                // otherwise.
                in2.putExtra("id",Integer.parseInt(activity.adsObject!!.ads_open_value))
                in2.putExtra("into_splash_page", true)
                activity.startActivity(in2)
            } else {
                val in2 = Intent(activity, PlayPage::class.java)
                in2.putExtra("id",Integer.parseInt(activity.adsObject!!.ads_open_value))
                in2.putExtra("into_splash_page", true)
                activity.startActivity(in2)
            }
        } else {
            val intent = Intent(activity, CommonWebView::class.java)
            intent.putExtra("url", activity.adsObject!!.ads_open_value)
            intent.putExtra("into_splash_page", true)
            activity.startActivity(intent)
        }
        activity.finish()

    }
}
