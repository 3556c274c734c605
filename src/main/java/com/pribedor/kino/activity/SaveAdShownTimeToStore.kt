/*
 * Writes a preference that marks an ad as shown, with the key built from adKey and the value type
 * set by the frequency type.
 */
package com.pribedor.kino.activity

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.datastore.prefSet

suspend fun saveAdShownTimeToStore(activity: FragmentActivity,
    frequencyType: String,
    adKey: String?
) {
    // Only "once" and "daily" write anything, and a null adKey gives keys that begin with "null".
    if (frequencyType == "once") {
        val key = booleanPreferencesKey(adKey + "_shown")
        activity.prefSet(key, true)
    } else if (frequencyType == "daily") {
        val key = longPreferencesKey(adKey + "_last_shown")
        activity.prefSet(key, System.currentTimeMillis())
    }
}
