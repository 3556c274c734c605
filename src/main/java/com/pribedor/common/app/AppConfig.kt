/*
 * Global display flags: App.initNightMode sets isNight once at startup, and the top-level isNight
 * reads it live.
 */
package com.pribedor.common.app

class AppConfig {
    companion object {
        //当前是否是暗黑模式
        var isNight: Boolean = false
        var language_isug = true
    }
}

val isNight get() = AppConfig.isNight
