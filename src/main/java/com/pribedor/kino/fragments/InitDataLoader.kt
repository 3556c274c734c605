/*
 * Fetches page data with get_video_and_tiyatir on the IO dispatcher, then in the success block
 * saves it as JSON, emits it to the page's _data and shows the content view.
 */
package com.pribedor.kino.fragments

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.http.success
import com.pribedor.kino.databinding.PageKinolarBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun KinolarPage.loadInitData(hashMap: HashMap<String, Any>){
    // The request runs on Dispatchers.IO, and the result comes back in the caller's context.
    val data = withContext(Dispatchers.IO) { AppHttpClient.api.get_video_and_tiyatir(hashMap) }
    data.success { response->
        lifecycleScope.launch {
            // isVideo picks the pref key, so video and tiyatir data are saved apart.
            if (isVideo)
                prefSet(AppPref.KINOLAR_PAGE_DATA, Gson().toJson(response.data))
            else prefSet(AppPref.TIYATIR_PAGE_DATA, Gson().toJson(response.data))

            _data.emit(response.data)
            (binding as PageKinolarBinding).emptyLayout.showContent()
        }
    }
}
