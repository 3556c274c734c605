/*
 * Connects PictureSelector to the avatar upload: the chosen file goes as the multipart part file
 * to upload_avatar_image on the IO dispatcher. On success the returned url goes to the activity's
 * update together with the popup; an error response or a thrown exception shows a toast. The
 * activity's upload_imaging flag spans the whole upload and is reset in the last block.
 */
package com.pribedor.kino

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.activity.UserInfoActivity
import com.pribedor.kino.http.AppHttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Takes a photo (fromCamera) or picks one from the album, uploads it and saves its url as the
 * avatar; update() then closes the avatar popup and reloads the profile.
 */
fun init_upload_avatar(activity: UserInfoActivity, fromCamera: Boolean, dialog: AppBottomPopupDialog) {
    val listener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // With no result or a null realPath, the listener returns before any upload starts.
            val file = File(result.firstOrNull()?.realPath ?: return)
            // One upload at a time.
            if (activity.upload_imaging) return
            // Set before the coroutine starts, so a second result that arrives while this upload
            // runs is dropped.
            activity.upload_imaging = true
            activity.launch({
                val response = withContext(Dispatchers.IO) {
                    AppHttpClient.api.upload_avatar_image(
                        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                    )
                }
                response.success { activity.update("avatar", it.data.url, dialog) }
                    .err { activity.showToast(it.message ?: "") }
            }, {
                // The second block handles a thrown exception; a null message shows as the text
                // "null".
                activity.showToast(it.message.toString())
            }, {
                // The third block clears the flag so later uploads are accepted again.
                activity.upload_imaging = false
            })
        }

        override fun onCancel() {}
    }
    val selector = PictureSelector.create(activity)
    // The camera path and the single-choice system gallery path deliver to the same listener.
    if (fromCamera) selector.openCamera(SelectMimeType.ofImage()).forResult(listener)
    else selector.openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE).forSystemResult(listener)
}
