/*
 * Each read of api calls RetrofitClient.retrofit.create, which builds a new ApiService proxy.
 */
package com.pribedor.common.http

class CommonHttpClient {
    companion object {
        val api: ApiService
            get() = RetrofitClient.retrofit.create(ApiService::class.java)
    }
}
