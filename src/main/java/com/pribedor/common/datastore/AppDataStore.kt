/*
 * Keeps app preferences in one Preferences DataStore, named "app_pref" and attached to Context,
 * with suspend helpers that write or read a typed key. The Fragment variants forward to their host
 * activity, so the fragment must be attached when they are called. The top-level functions take
 * the activity as a parameter, which makes them callable from Java.
 */
package com.pribedor.common.datastore

import android.app.Service
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for this file name, and every Context receiver
 * shares it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("app_pref")

suspend fun <T> Service.prefSet(key: Preferences.Key<T>, value: T, action: (()->Unit)? = null) {
    // edit suspends until the change is written; action runs inside the transaction block, before
    // the change is committed.
    dataStore.edit {
        it[key] = value
        action?.invoke()
    }
}

suspend fun <T> FragmentActivity.prefSet(key: Preferences.Key<T>, value: T, action: (()->Unit)? = null) {
    dataStore.edit {
        it[key] = value
        action?.invoke()
    }
}

/**
 * The host activity must be an AppCompatActivity, or the cast throws.
 */
suspend fun <T> Fragment.prefSet(key: Preferences.Key<T>, value: T, action: (()->Unit)? = null) {
    (requireActivity() as AppCompatActivity).prefSet(key, value, action)
}

// 读取 key 对应的值, 没有时返回默认值
suspend fun <T> FragmentActivity.prefGet(key: Preferences.Key<T>, def: T): T {
    // first() reads only the current snapshot, and an absent key maps to null, which is then
    // replaced by def.
    return dataStore.data.map {
        it[key]
    }.first() ?: def
}

suspend fun <T> Fragment.prefGet(key: Preferences.Key<T>, def: T): T {
    return requireActivity().prefGet(key, def)
}

/**
 * The JVM name avoids a clash with the extension prefGet, which compiles to the same static
 * signature.
 */
@JvmName("prefGetOf")
suspend fun <T> prefGet(activity: FragmentActivity, key: Preferences.Key<T>, def: T) = activity.prefGet(key, def)
/**
 * No action is passed here.
 */
suspend fun <T> prefSet(activity: FragmentActivity, key: Preferences.Key<T>, value: T) = activity.prefSet(key, value)
