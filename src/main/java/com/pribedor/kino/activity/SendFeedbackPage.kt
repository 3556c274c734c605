/*
 * Collects feedback text and a phone number, uploads the selected images, then sends the feedback
 * and closes the page on success. selectIMG and uploaded_images are shared with init_upload_image
 * and upload_image. upload_image is called before the request is built because uploaded_images
 * supplies the URLs that are sent. The request is sent only when at least one image is selected.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.FeedbackUploadImageResultBean
import com.pribedor.kino.databinding.PageSendFeedbackBinding
import com.pribedor.kino.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendFeedbackPage : BaseViewBindingActivity<PageSendFeedbackBinding>() {
    /**
     * The media the user picked; while it is empty, commit shows a toast and sends nothing.
     */
    var selectIMG = ArrayList<LocalMedia>()
    /**
     * Filled by upload_image; the url fields are joined with commas, so images "a" and "b" give
     * "a,b".
     */
    var uploaded_images = ArrayList<FeedbackUploadImageResultBean>()

    override fun initBinding(): PageSendFeedbackBinding = PageSendFeedbackBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        binding.title.text = getString(R.string.feedback)
        binding.emptyLayout.showContent()

        //初始化图片上传
        init_upload_image(this)

        //监听编辑框，更改长度
        binding.contentEdt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, so 12 characters gives "12/500".
                binding.textLeg.text = "${binding.contentEdt.length()}/500"
            }

        })

        //发布
        binding.btnCommit.click {
            // The content is checked first, then the phone number, and each failed check shows a
            // toast and stops the commit.
            if(binding.contentEdt.text.isNullOrEmpty())
            {
                showToast(this, "تەكلىپ پىكىرىڭىزنى كىرگۈزۈڭ")
                return@click
            }

            if(binding.phoneNumber.text.isNullOrEmpty())
            {
                showToast(this, "ئالاقە نۇمۇرىڭىزنى كىرگۈزۈڭ")
                return@click
            }

            // Without images the else branch shows a toast and no request is made.
            if(selectIMG.isNotEmpty())
            {
                lifecycleScope.launch{
                    // Runs before loading and the request, so uploaded_images is filled when its
                    // URLs are read.
                    upload_image(this@SendFeedbackPage)
                    loading(this@SendFeedbackPage)

                    // The network call runs on the IO dispatcher, and the result is handled back
                    // in lifecycleScope's context.
                    val response = withContext(Dispatchers.IO) {
                        // The first argument joins content and phone with "|", so "hi" and "123"
                        // give "hi|123"; the phone is also sent on its own.
                        AppHttpClient.api.feedback_send_info(
                            binding.contentEdt.text.toString() + "|" + binding.phoneNumber.text.toString(),
                            binding.phoneNumber.text.toString(),
                            uploaded_images.map { image -> image.url }.joinToString(",")
                        )
                    }

                    // On success the page shows the message and closes; on error it only shows the
                    // message and stays open.
                    response.success {
                        showToast(this@SendFeedbackPage, it.message)
                        this@SendFeedbackPage.finish()
                    }.err {
                        showToast(this@SendFeedbackPage, it.message)
                    }
                }
            }
            else showToast(this,"\u0631\u06d5\u0633\u0649\u0645 \u062a\u0627\u0644\u0644\u0627\u06ad")
        }
    }
}
