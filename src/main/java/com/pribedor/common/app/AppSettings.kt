/*
 * Exposes login as a companion function, callable without an AppSettings instance.
 */
package com.pribedor.common.app

class AppSettings {
    companion object {
        fun login() {
        }
    }
}
