/*
 * Copies an object by round-tripping it through Gson JSON into the reified type T.
 */
package com.pribedor.common.extensions

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * 深拷贝
 * - 调用时需手动指定返回类型
 */
inline fun <reified T> deepCopy(obj: Any): T {
    val str = Gson().toJson(obj)
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(str, type)
}
