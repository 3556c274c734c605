/*
 * Retrofit declaration of a suspending POST that sends a comment map body and returns an
 * HttpResult wrapping a CommonBean.
 */
package com.pribedor.common.http

import com.pribedor.common.beans.CommonBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/api/user/comment/send")
    suspend fun send_comment(@Body body: HashMap<String, Any>): HttpResult<CommonBean>
}
