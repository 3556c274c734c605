/*
 * Null-tolerant collection and error helpers, each with a Java-callable form where Java needs one.
 */
package com.pribedor.common.extensions

/**
 * A null receiver gives an empty list, and the result is always a new list, so changing it never
 * touches the source.
 */
fun <T> Iterable<T>?.toArrayList(): ArrayList<T> = if (this == null) ArrayList() else ArrayList(toList())
@JvmName("toArrayListOf") fun <T> toArrayList(list: Iterable<T>?) = list.toArrayList()

/** Runs [block] and logs what it throws instead of passing it on. */
inline fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Dark status bar icons in day mode, light ones at night. */
val statusBarDarkFont get() = getStatusBarDarkFont()
