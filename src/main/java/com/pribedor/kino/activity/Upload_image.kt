/*
 * Handles SendFeedbackPage's feedback pictures in two steps: init_upload_image builds the grid
 * adapter over page.selectIMG, and upload_image later sends each picked file to
 * upload_feedback_image and collects the results in page.uploaded_images. The adapter's list is
 * always selectIMG followed by one extra LocalMedia, the add cell.
 */
package com.pribedor.kino.activity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.showRequestProblemFeedbackAlbumPermissionDialog
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.databinding.SelectImgBinding
import com.pribedor.kino.http.AppHttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The feedback image grid: one cell per picked picture (tap the cross to drop it) and a last,
 * empty cell that picks more pictures from the album into selectIMG.
 */
fun init_upload_image(page: SendFeedbackPage) {
    // The add cell is compared by identity (===), so no picked picture can be taken for it, even
    // one equal by value.
    val addCell = LocalMedia()
    // The grid starts with only the add cell, so it can be tapped before anything is picked.
    page.binding.imgRecyclerView.adapter = createViewBindingRecyclerAdapter<SelectImgBinding, LocalMedia>(arrayListOf(addCell)) {
        onCreate { inflater, parent -> SelectImgBinding.inflate(inflater, parent, false) }
        onBindViewHolder { holder, _, media ->
            // addCell is the add cell; the others show their picture.
            holder.binding.selectedBox.setGone(media !== addCell)
            holder.binding.selectedImgBox.setGone(media === addCell)
            // The add cell loads null, which clears any picture left in a reused cell.
            holder.binding.selectedImg.load(if (media === addCell) null else media.availablePath)
            holder.binding.clearimg.click {
                page.selectIMG.remove(media)
                // Each change submits a new list: with selectIMG [a, b], removing a submits [b,
                // addCell].
                submitList(page.selectIMG + addCell)
            }
            holder.binding.selectedBox.click {
                // The gallery opens only from the permission dialog's callback.
                showRequestProblemFeedbackAlbumPermissionDialog(page) {
                    PictureSelector.create(page).openSystemGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // New picks are appended, so picking the same picture again adds
                                // it a second time.
                                page.selectIMG.addAll(result)
                                submitList(page.selectIMG + addCell)
                            }

                            override fun onCancel() {}
                        })
                }
            }
        }
    }
}

/**
 * Uploads the picked pictures one by one; uploaded_images then holds the result of each upload
 * that succeeded, in order. A failed upload shows the server's message.
 */
suspend fun upload_image(page: SendFeedbackPage) {
    // Cleared first, so each run starts from an empty result list.
    page.uploaded_images.clear()
    for (media in page.selectIMG) {
        val file = File(media.realPath)
        // Each upload finishes before the next starts, and a failure does not stop the loop.
        val result = withContext(Dispatchers.IO) {
            AppHttpClient.api.upload_feedback_image(
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())),
                file.name.toRequestBody(MultipartBody.FORM)
            )
        }
        // With three pictures and the second failing, uploaded_images ends with two entries, for
        // the first and third.
        result.success { page.uploaded_images.add(it.data) }.err { page.showToast(it.message ?: "") }
    }
}
