/*
 * Drives a countdown on a button: each tick disables the button, dims it to 0.3 alpha and shows
 * the whole seconds left, and finishing restores the text, full opacity and clickability.
 */
package com.pribedor.kino.extensions

import android.os.CountDownTimer
import com.hjq.shape.view.ShapeTextView

class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, var timeButton: ShapeTextView) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(l: Long) {
        timeButton.isClickable = false
        timeButton.alpha = 0.3F
        // Integer division truncates, so 4999 ms left shows 4S.
        timeButton.text = "${l / 1000}S"//设置倒计时时间
    }

    override fun onFinish() {
        timeButton.text = "قايتا ئەۋەتىش"
        timeButton.alpha = 1F
        timeButton.isClickable = true
    }
}
