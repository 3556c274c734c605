/*
 * Exposes ApiService; each read of api calls create on the shared retrofit again.
 */
package com.pribedor.kino.http

import com.pribedor.common.http.RetrofitClient

class AppHttpClient {

    companion object {
        val api: ApiService
            get() = RetrofitClient.retrofit.create(ApiService::class.java)
    }
}
