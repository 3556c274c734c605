/*
 * Suspends while a SplashOnCreate for the activity loads ads.
 */
package com.pribedor.kino.activity

suspend fun loadSplashAds(activity: SplashActivity) {
    val function = SplashOnCreate(activity)
    function.loadAds()
}
