/*
 * Suspends while api_get_user_info runs, and nothing is done with its result here.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.http.api_get_user_info

class PageVipOnResumeRequest {
    suspend fun run() {
        api_get_user_info()
    }
}
