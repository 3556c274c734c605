/*
 * Records that an ad was shown under a caller-supplied frequency key: a lasting flag for "once"
 * ads, or a timestamp for "daily" ads.
 */
package com.pribedor.kino.activity

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.pribedor.common.datastore.prefSet

internal suspend fun PlayPage.saveAdShownTime(adFrequency: String, frequencyKey: String) {
    when (adFrequency) {
        "once" -> {
            // The key name is the frequency key plus "_shown", so "splash" becomes "splash_shown".
            prefSet(
                this@saveAdShownTime,
                booleanPreferencesKey("${frequencyKey}_shown"),
                true
            )
        }

        "daily" -> {
            // Stores wall-clock epoch milliseconds, so changing the device clock changes what this
            // value means.
            prefSet(
                this@saveAdShownTime,
                longPreferencesKey("${frequencyKey}_last_shown"),
                System.currentTimeMillis()
            )
        }
        // 其他频率类型不保存状态
    }
}
