/*
 * Reads the response body as a String, or returns null if there is no body.
 */
package com.pribedor.kino.activity.playpage

import okhttp3.Response

fun readM3u8Content(response: Response): String? =
    response.body?.string()
