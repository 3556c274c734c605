/*
 * A pass-through activity with no screen of its own: onCreate reads the intent, opens MainActivity
 * if asked, dispatches the action and finishes at once.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.kino.extensions.handleActionValue

/**
 * Where SplashActivity sends a tapped push message: extra data holds its AdsActionValueBean as
 * JSON. With extra main, MainActivity opens first, so the page the action names opens over it.
 */
open class SplashFatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("main", false)) startActivity(Intent(this, MainActivity::class.java))
        // Gson returns null for a missing data extra, so the action and value passed on are both
        // null.
        val ads = Gson().fromJson(intent.getStringExtra("data"), AdsActionValueBean::class.java)
        handleActionValue(this, ads?.action, ads?.value)
        // Finishing in onCreate keeps this activity off the back stack.
        finish()
    }
}
