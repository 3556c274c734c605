/*
 * Builds the shared Retrofit from the saved base URL and an OkHttp client whose first interceptor
 * adds headers from AppContext and AppConfig to every request, followed by
 * HandleResponseInterceptor. refresh runs on first access to the object and again after the base
 * URL setting changes.
 */
package com.pribedor.common.http

import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.app.App
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app. Its base URL is the API_BASE_URL setting (AboutAppPage edits it and
 * calls refresh()); each request carries the app's common parameters as headers.
 */
object RetrofitClient {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    lateinit var baseUrl: String
        private set
    lateinit var retrofit: Retrofit
        private set

    init {
        refresh()
    }

    fun refresh() {
        // runBlocking reads the first DataStore snapshot synchronously, so refresh blocks its
        // calling thread until the preferences load.
        val saved = runBlocking { App.instance.dataStore.data.first()[AppPref.API_BASE_URL] }
        baseUrl = saved?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT_BASE_URL
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The values are read as each request is built, so a new token or language takes
            // effect without refresh.
            mapOf(
                "token" to AppContext.token,
                "invite_code" to AppContext.invite_code,
                "version_number" to AppUtils.getAppVersionCode().toString(),
                "children_mode" to AppContext.is_children_mode.toString(),
                "channel" to AppContext.brand_channel,
                "romid" to AppContext.brand_rom,
                "is_first_open_app" to AppContext.is_first_open_app.toString(),
                "language" to if (AppConfig.language_isug) "ug" else "zh",
            ).forEach { (name, value) -> request.header(name, value) }
            // device_id is sent only once privacy_policy is true.
            if (AppContext.privacy_policy) request.header("device_id", AppContext.device_unique_id)
            chain.proceed(request.build())
        }.addInterceptor(HandleResponseInterceptor()).build()
        // Services already created from the previous instance keep the old base URL; only those
        // created from the new retrofit use the new one.
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
