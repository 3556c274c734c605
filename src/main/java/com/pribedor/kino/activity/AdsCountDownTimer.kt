/*
 * Counts down the splash ad once per second and shows the remaining seconds on jumpTv. At the end
 * it records the ad and opens MainActivity, unless a click has already done so.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.CountDownTimer
import com.pribedor.kino.databinding.ActivitySplashBinding

class AdsCountDownTimer(private val activity: SplashActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val binding = activity.binding as ActivitySplashBinding
        // Integer division truncates, so 4999 ms left shows 4.
        val time_str = " ئۆتكۈزۈش " + (millisUntilFinished / 1000).toInt()
        binding.jumpTv.text = time_str
    }

    override fun onFinish() {
        activity.saveAdShownTime(activity.adsObject!!)
        if (!activity.main_activity_is_started) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
