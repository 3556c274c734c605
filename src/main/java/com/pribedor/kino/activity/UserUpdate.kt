/*
 * Sends a one-entry map from field type to value through the user-update API, suspending until the
 * result returns.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

suspend fun userUpdate(type: String?, value: String?): HttpResult<Any> {
    var map: HashMap<String, Any> = hashMapOf()
    map[type.toString()] = value.toString()
    return AppHttpClient.api.UserUpdate(map)
}
