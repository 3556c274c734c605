/*
 * Shows promotional material fetched from the server: a list of poster images plus app id, path
 * and URL fields that can each be copied. The "type" intent extra controls which fields are
 * visible and is sent with both requests. onCreate wires the click handlers, builds the poster
 * adapter over the shared posters list and then calls loadData. loadData refills that list and the
 * text fields, and showPosterDialog reads the first poster from it, so the dialog only has an
 * image after a successful load. Images are saved by fetching a bitmap through Glide and writing
 * it to the album as JPEG.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.App
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.wakalatqi.PulAyrixOlqimiPage
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.AppPublicityActivityBinding
import com.pribedor.kino.extensions.ClipboardHelper
import com.pribedor.kino.extensions.LoadImages
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppPublicityActivity : BaseViewBindingActivity<AppPublicityActivityBinding>() {

    /**
     * Backing list for the poster adapter and the source for the dialog preview. loadData clears
     * and refills this same instance, so it stays empty until the first successful response.
     */
    var posters = arrayListOf<CommonBean>()

    /**
     * Null until onCreate builds it, which is why loadData notifies it through a safe call.
     */
    var posterAdapter: AppBaseAdapter<CommonBean>? = null

    override fun initBinding() = AppPublicityActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar text, set before any views are wired.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // 当 type 为 tv 时，只显示 app_url
        if (intent.getStringExtra("type") == "tv") {
            // Any value other than exactly "tv", including a missing extra, takes the else branch
            // and shows both boxes.
            binding.appIdBox.gone()
            binding.pathBox.gone()
        } else {
            binding.appIdBox.show()
            binding.pathBox.show()
        }

        binding.paydaAyris.click {
            startActivity(Intent(this, PulAyrixOlqimiPage::class.java))
        }

        binding.showShare.click {
            showPosterDialog()
        }

        // The share card is built from the app-wide config in App's view model. If that config has
        // not arrived yet, the value is null and the tap does nothing.
        binding.share.click {
            (topActivity().application as App).appViewModel.app_config_data.value?.let { config ->
                val share = config.wx_share
                share_wx_mini_progream_card(
                    share.wx_thum,
                    share.wx_path,
                    share.wx_user_name,
                    share.wx_title,
                )
            }
        }

        // Rows are bound from posters, and the title switches between title and title_cn depending
        // on isUg.
        posterAdapter = createRecyclerAdapter(this, R.layout.app_publicity_list, posters) {
            onBindViewHolder { holder, p, item ->
                item?.let { bean ->
                    holder.setText(
                        R.id.title,
                        if (isUg()) bean.title else bean.title_cn
                    )
                    holder.getView<ImageView>(R.id.poster_iv)
                        .load(bean.preview_image)
                    // A tapped thumbnail passes every poster's preview URL plus the tapped one, so
                    // the order of posters sets the order of that list.
                    holder.getView<View>(R.id.poster_iv).click {
                        LoadImages(
                            holder.getView<ImageView>(R.id.poster_iv),
                            posters.map { poster -> poster.preview_image },
                            bean.preview_image
                        )
                    }

                    // Fetches the full bitmap through Glide tied to this activity. Only a
                    // successful download reaches the album save and the toast.
                    holder.getView<View>(R.id.save).click {
                        Glide.with(this@AppPublicityActivity)
                            .asBitmap()
                            .load(bean.preview_image)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                    showToast(
                                        this@AppPublicityActivity,
                                        context.getString(R.string.save_completed)
                                    )
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                }
            }
        }
        // The adapter is attached before loadData, so the refill and notify in the success block
        // have a view to update.
        binding.posterRecyclerView.adapter = posterAdapter
        loadData()

        // Runs a separate request on the IO dispatcher, with type falling back to "app" when the
        // extra is missing. runCatching absorbs any exception and its result is discarded, so this
        // call does not change the screen.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    AppHttpClient.api.apk_sign(
                        hashMapOf(
                            "type" to (intent.getStringExtra("type") ?: "app")
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses only the first poster. For example, before loadData succeeds posters is empty, so
     * firstOrNull gives null and isNullOrEmpty is true. The method then shows the not-ready toast
     * and returns without opening the popup.
     */
    private fun showPosterDialog() {
        val preview = posters.firstOrNull()?.preview_image
        if (preview.isNullOrEmpty()) {
            showToast(this, getString(R.string.poster_not_ready))
            return
        }

        createBottomPopup(
            this,
            R.layout.dialog_agent_poster,
        ) {
            onCreate {
                val posterImage = findViewById<ImageView>(R.id.posterImage)
                val loading = findViewById<View>(R.id.posterLoading)
                val savePoster = findViewById<View>(R.id.savePoster)
                val close = findViewById<View>(R.id.closeDialog)

                // The loading view is shown first and hidden in the load callback.
                loading.show()
                posterImage.load(preview) {
                    loading.gone()
                }

                // Opens the viewer with a one-element list, so only this poster is offered.
                posterImage.click {
                    LoadImages(
                        posterImage,
                        listOf(preview),
                        preview
                    )
                }

                close.click { dismiss() }

                // Unlike the list's save button, this path shows the activity's loading state and
                // clears it in both the success and failure callbacks. The indicator therefore
                // goes away whether the download succeeds or fails.
                savePoster.click {
                    this@AppPublicityActivity.loading()
                    Glide.with(context)
                        .asBitmap()
                        .load(preview)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                this@AppPublicityActivity.loaded()
                                showToast(
                                    this@AppPublicityActivity,
                                    getString(R.string.save_completed)
                                )
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                this@AppPublicityActivity.loaded()
                                showToast(
                                    this@AppPublicityActivity,
                                    getString(R.string.save_failed)
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    /**
     * Fetches promotion info for the intent's type, refills posters, fills the three text fields
     * and wires their copy buttons. emptyLayout shows loading first and content only at the end of
     * the success block.
     */
    fun loadData() {
        launch({
            binding.emptyLayout.showLoading()
            var params = HashMap<String, Any>()
            params.put("type", intent.getStringExtra("type").toString())
            withContext(Dispatchers.IO) {
                AppHttpClient.api.GetPromotionInfo(params)
            }.success({ data ->
                posters.clear()
                posters.addAll(data.data.posters)
                posterAdapter?.notifyDataSetChanged()
                binding.appId.setText(data.data.app_id.toString())
                binding.path.setText(data.data.path.toString())
                binding.appUrl.setText(data.data.app_url.toString())
                // Copy handlers are set inside the success block, so each one copies the value
                // from this response rather than reading the text field.
                binding.appIdCopy.click{
                    ClipboardHelper(this@AppPublicityActivity).copyText(data.data.app_id.toString())
                    showToast(
                        this@AppPublicityActivity, getString(R.string.copy_ok)
                    )
                }
                binding.pathCopy.click{
                    ClipboardHelper(this@AppPublicityActivity).copyText(data.data.path.toString())
                    showToast(
                        this@AppPublicityActivity, getString(R.string.copy_ok)
                    )
                }
                binding.appUrlCopy.click{
                    ClipboardHelper(this@AppPublicityActivity).copyText(data.data.app_url.toString())
                    showToast(
                        this@AppPublicityActivity, getString(R.string.copy_ok)
                    )
                }
                // Content is shown only after the list and all three fields are filled.
                binding.emptyLayout.showContent()
            }).err {
                it.handleException(binding.emptyLayout) {
                    lifecycleScope.launch { loadData() }
                }
            }
        }, {
            it.handleException(binding.emptyLayout) {
                loadData()
            }
        })
    }

}
