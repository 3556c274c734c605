/*
 * Fetches splash-screen ads from the app HTTP API and returns only the response's data field.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.http.AppHttpClient

suspend fun fetchSplashAds() = AppHttpClient.api.get_splash_screen_ads().data
