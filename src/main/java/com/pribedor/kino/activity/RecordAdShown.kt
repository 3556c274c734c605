/*
 * Records that the ad with the given key was shown, in a form chosen by its frequency type.
 */
package com.pribedor.kino.activity

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.pribedor.common.datastore.prefSet

suspend fun MainActivity.recordAdShown(frequencyType: String?, adKey: String) {
    if (frequencyType == "once") {
        prefSet(booleanPreferencesKey(adKey + "_shown"), true)
    } else if (frequencyType == "daily") {
        // Daily ads store the current epoch milliseconds; any other type, including null, stores
        // nothing.
        prefSet(longPreferencesKey(adKey + "_last_shown"), System.currentTimeMillis())
    }
}
