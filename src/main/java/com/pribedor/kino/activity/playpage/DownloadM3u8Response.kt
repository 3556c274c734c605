/*
 * Sends the request with OkHttp's blocking execute and returns the Response as is; the caller must
 * close it.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun PlayPage.downloadM3u8Response(client: OkHttpClient, request: Request): Response {
    return client.newCall(request).execute()
}
