/*
 * Records an ad showing in preferences according to its frequency type. For "daily" it stores the
 * current time, and for "once" it stores a shown flag. Null or any other value writes nothing.
 */
package com.pribedor.kino.activity

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.pribedor.common.datastore.prefSet

/** 保存广告展示时间 */
internal suspend fun ShortVideoPlayPage.saveAdShownTime(frequencyType: String?, adKey: String) {

    when (frequencyType) {
        "daily" -> {
            this.prefSet(longPreferencesKey("${adKey}_last_shown"), System.currentTimeMillis())
        }
        "once" -> {
            this.prefSet(booleanPreferencesKey("${adKey}_shown"), true)
        }
    }
}
