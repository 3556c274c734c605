/*
 * Shows an agent dashboard. It loads the agent's home record from the server, fills the profile,
 * balance and income fields and a shared-video list, and offers a promotion poster, a withdrawal
 * flow and links to related pages. loadData caches the record in agentHomeInfo and withdraw_limit,
 * and the poster and withdraw dialogs read those values later. A confirmed withdrawal either ends
 * with a toast and a refresh, or goes to WeChat through WXOpenBusinessView after saving
 * out_bill_no. The WeChat result comes back as a WithdrawMessageEvent over EventBus, which this
 * activity registers in onStart and unregisters in onDestroy.
 */
package com.pribedor.kino.activity.wakalatqi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.App
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.AppPublicityActivity
import com.pribedor.kino.activity.ShareViewPublicityActivity
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AgentHome
import com.pribedor.kino.beans.WithdrawResultBean
import com.pribedor.kino.databinding.PageWakalatqiBinding
import com.pribedor.kino.eventbus.WithdrawMessageEvent
import com.pribedor.kino.extensions.LoadImages
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity whose views come from initBinding. The mutable fields below are written by loadData and
 * requestWithdraw and read by the dialogs and the event handler.
 */
class WakalatqiPage : BaseViewBindingActivity<PageWakalatqiBinding>() {

    override fun initBinding(): PageWakalatqiBinding = PageWakalatqiBinding.inflate(layoutInflater)

    /**
     * Adapter for the shared-video list. It is null until onCreate builds it, after which loadData
     * fills it through submitList.
     */
    var share_video_list: AppBaseAdapter<ItemVideoBean>? = null
    /**
     * Latest AgentHome from a successful load. While it is null, or its poster image is empty, the
     * poster dialog shows a toast instead of opening.
     */
    private var agentHomeInfo: AgentHome? = null
    /**
     * Bill number of the last withdrawal handed to WeChat. It stays empty until requestWithdraw
     * stores one, and onWXShareMessageEvent sends it to cancel_withdraw when the result is not a
     * success.
     */
    var out_bill_no: String = ""

    /**
     * Minimum withdrawal amount from the latest load. A value of 0 or below hides the limit tip
     * and skips the minimum check in showWithdrawDialog.
     */
    var withdraw_limit: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.pulAyrixOlqimi.click {
            startActivity(Intent(this@WakalatqiPage, PulAyrixOlqimiPage::class.java))
        }

        // Each row shows the preview poster and picks its title by isUg(): name when it is true,
        // cnName otherwise. Tapping a row opens the publicity page with the video id as a string
        // extra.
        share_video_list = createRecyclerAdapter(
            this, R.layout.item_wakalatqi_page_link_video_list, arrayListOf(), action = {
                onBindViewHolder { holder, position, bean ->
                    holder.loadImage(
                        bean?.preview_poster_url ?: "",
                        holder.getView<ImageView>(R.id.imageView)
                    )
                    holder.setText(
                        R.id.title_tv, "${if (isUg()) bean?.name else bean?.cnName}"
                    )
                    holder.itemView.click {
                        startActivity(Intent(this@WakalatqiPage, ShareViewPublicityActivity::class.java).apply {
                            putExtra("id", "${bean?.id}")
                        })
                    }
                }
            }
        )

        binding.linkVideos.setAdapter(share_video_list)
        binding.showShare.click {
            showPromotionPosterDialog()
        }

        binding.members.click {
            startActivity(Intent(this, WakalatqiMembers::class.java))
        }

        binding.appTaxwikat.click {
            startActivity(Intent(this, AppPublicityActivity::class.java).apply {
                putExtra("type", "app")
            })
        }
        binding.tv.click {
            startActivity(Intent(this, AppPublicityActivity::class.java).apply {
                putExtra("type", "tv")
            })
        }


        binding.kirimHatirisi.click {
            startActivity(Intent(this, BuyRecordListPage::class.java))
        }

        binding.wakakatqiCourse.click {
            startActivity(Intent(this, WakalatqiCourseListPage::class.java))
        }

        binding.nahlaxturuxHatirisi.click {
            startActivity(Intent(this, NahlaxturuxHatirisi::class.java))
        }

        binding.nahlaxHatirisi.click {
            startActivity(Intent(this, NahlaxturuxHatirisi::class.java))
        }

        binding.withdraw.click {
            showWithdrawDialog()
        }

        // Starts the filter page from topActivity() rather than this activity, with share_video
        // set to true.
        binding.aMore.click {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java).apply {
                putExtra("share_video", true)
            })
        }
        // The first load uses the full-page loader of emptyLayout (emptyLoading defaults to true).
        loadData()
    }

    private fun showPromotionPosterDialog() {
        val posterImageUrl = agentHomeInfo?.poster?.preview_image
        // Covers both a missing record and a blank URL, so the dialog never opens without an image
        // to show.
        if (posterImageUrl.isNullOrEmpty()) {
            showToast(this, getString(R.string.poster_not_ready))
            return
        }

        createBottomPopup(this, R.layout.dialog_agent_poster) {
            onCreate {
                val posterImage = findViewById<android.widget.ImageView>(R.id.posterImage)
                val posterLoading = findViewById<View>(R.id.posterLoading)
                val savePoster = findViewById<View>(R.id.savePoster)
                val closeDialog = findViewById<View>(R.id.closeDialog)

                // The spinner stays until the load callback of posterImage hides it.
                posterLoading.show()
                posterImage.load(posterImageUrl) {
                    posterLoading.gone()
                }

                posterImage.click {
                    LoadImages(posterImage, listOf(posterImageUrl), posterImageUrl)
                }

                closeDialog.click {
                    dismiss()
                }

                // Saving fetches a separate bitmap through Glide instead of reusing the displayed
                // drawable. The loading indicator is shown first, and both onResourceReady and
                // onLoadFailed call loaded, so it is cleared either way.
                savePoster.click {
                    loading(this@WakalatqiPage)
                    Glide.with(context)
                        .asBitmap()
                        .load(posterImageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Writes the bitmap to the album as JPEG before the success toast.
                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                loaded(this@WakalatqiPage)
                                showToast(this@WakalatqiPage, getString(R.string.save_completed))
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                loaded(this@WakalatqiPage)
                                showToast(this@WakalatqiPage, getString(R.string.save_failed))
                            }

                            // Required by CustomTarget; nothing is held, so there is nothing to
                            // release.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // no-op
                            }
                        })
                }
            }
        }
    }

    private fun showWithdrawDialog() {
        // Parses the balance as currently displayed. For example, "1,234.50" becomes "1234.50" and
        // then 1234.5, and empty text becomes "0" and then 0.0. Text that still fails to parse
        // gives null, which later disables the balance check.
        val balanceText = binding.balance.text?.toString()?.trim().orEmpty()
        val normalizedBalance = balanceText.ifEmpty { "0" }
        val balanceValue = normalizedBalance
            .replace(",", "")
            .replace("¥", "")
            .toDoubleOrNull()
        // Snapshot of the limit when the dialog opens; a reload while the dialog is open does not
        // change it.
        val minLimit = withdraw_limit

        createBottomPopup(this, R.layout.dialog_withdraw_input) {
            onCreate {
                val input = findViewById<EditText>(R.id.withdrawInput)
                val currentBalance = findViewById<TextView>(R.id.currentBalance)
                val limitTip = findViewById<TextView>(R.id.withdrawLimitTip)
                val cancel = findViewById<TextView>(R.id.withdrawCancel)
                val confirm = findViewById<TextView>(R.id.withdrawConfirm)

                input.setText("")
                input.setSelection(input.text?.length ?: 0)
                // Focus is requested in a posted runnable so it runs after the popup's views are
                // attached.
                input.post {
                    input.requestFocus()
                }

                currentBalance.text = getString(R.string.withdraw_current_balance, normalizedBalance)
                // For example, a limit of 50 shows the tip filled with "50"; a limit of 0 hides
                // it.
                if (minLimit > 0) {
                    limitTip.text = getString(R.string.withdraw_min_limit, minLimit.toString())
                    limitTip.visibility = View.VISIBLE
                } else {
                    limitTip.visibility = View.GONE
                }

                findViewById<View>(R.id.closeDialog).click {
                    dismiss()
                }

                cancel.click {
                    dismiss()
                }

                confirm.click {
                    // Commas are stripped, so "1,000" becomes "1000". This cleaned text, not the
                    // parsed double, is what requestWithdraw sends.
                    val inputText = input.text.toString().trim().replace(",", "")
                    val amount = inputText.toDoubleOrNull()
                    // Rejects text that is not a number, as well as zero and negative amounts.
                    if (amount == null || amount <= 0) {
                        showToast(this@WakalatqiPage, getString(R.string.withdraw_amount_invalid))
                        return@click
                    }
                    // For example, with minLimit 50, an input of 30 shows the below-limit toast
                    // and the dialog stays open.
                    if (minLimit > 0 && amount < minLimit) {
                        showToast(this@WakalatqiPage, getString(R.string.withdraw_amount_less_than_limit, minLimit.toString()))
                        return@click
                    }
                    // The amount is compared with the balance shown on screen, not a fresh server
                    // value; for example, 200 against a balance of 150.5 is rejected.
                    if (balanceValue != null && amount > balanceValue) {
                        showToast(this@WakalatqiPage, getString(R.string.withdraw_amount_exceed_balance))
                        return@click
                    }
                    // The dialog closes before the request starts, so validation messages appear
                    // only while it is open.
                    dismiss()
                    requestWithdraw(inputText)
                }
            }
        }
    }

    private fun requestWithdraw(amount: String) {
        // The first lambda runs the request; the second handles exceptions thrown inside it. Both
        // paths end by calling loaded.
        launch(this, {
            loading(this@WakalatqiPage)
            val map = HashMap<String, Any>()
            map["money"] = amount
            withContext(Dispatchers.IO) { AppHttpClient.api.withdraw(map) }.success {
                // Null data means the server finished the withdrawal without a WeChat step, so its
                // message is shown and the page refreshes with the dialog loader.
                if (it.data == null) {
                    showToast(this@WakalatqiPage, it.message)

                    loadData(false)
                } else {
                    // The untyped data is serialized and parsed again to turn it into a
                    // WithdrawResultBean.
                    val responseData = Gson().fromJson<WithdrawResultBean>(
                        Gson().toJson(it.data),
                        object : TypeToken<WithdrawResultBean>() {}.type
                    )
                    responseData?.let { data ->
                        if (data.out_bill_no.isNullOrEmpty() || data.requestMerchantTransfer.isNullOrEmpty()) {
                            showToast(
                                this@WakalatqiPage,
                                it.message ?: getString(R.string.withdraw_completed)
                            )
                            loadData(false)
                        } else {
                            // Stored before the request is sent, so the later event handler can
                            // cancel this exact bill.
                            out_bill_no = data.out_bill_no
                            val payApi =
                                (topActivity().application as App).wxApi
                            payApi.getWXAppSupportAPI()
                            // The request carries businessType and query from the server. The
                            // outcome comes back later as a WithdrawMessageEvent, not here.
                            val req = WXOpenBusinessView.Req()
                            req.businessType = data.requestMerchantTransfer
                            req.query = data.query
                            payApi.sendReq(req)
                        }
                    }
                }
                // Runs after every success branch. On the WeChat branch, the refresh waits for the
                // event.
                loaded(this@WakalatqiPage)
            }.err { error ->
                showToast(this@WakalatqiPage, error.message ?: "")
                loaded(this@WakalatqiPage)
            }
        }, { error ->
            loaded(this@WakalatqiPage)
            showToast(this@WakalatqiPage, error.message ?: "")
        })
    }

    /**
     * With emptyLoading true, the full-page loader is used and errors become a retry view; with
     * false, a dialog loader and a toast are used, so refreshes after a withdrawal keep the
     * content visible.
     */
    fun loadData(emptyLoading: Boolean = true) {
        if (emptyLoading)
            binding.emptyLayout.showLoading()
        else loading(this)
        launch(this, {
            withContext(Dispatchers.IO) { AppHttpClient.api.get_agentHome() }.success {
                // Cached before the views are filled, so the poster dialog can use it as soon as
                // this block runs.
                agentHomeInfo = it.data
                binding.avatar.load("${it.data.avatar}")
                binding.userName.text = "${it.data.name}"
                binding.balance.text = "${it.data.balance}"
                binding.todayIncome.text = "${it.data.today_income}"
                binding.allIncome.text = "${it.data.all_income}"
                binding.withdrawAmount.text = "${it.data.withdraw_amount}"
                // Taken from the same response, so the minimum check always matches the most
                // recently loaded data.
                withdraw_limit = it.data.withdraw_limit
                share_video_list?.submitList(it.data.movies)
                if (emptyLoading)
                    binding.emptyLayout.showContent()
                else loaded(this@WakalatqiPage)
            }.err { error ->
                if (emptyLoading)
                    // The retry callback reloads with the default full-page mode.
                    error.handleException(binding.emptyLayout) { loadData() }
                else {
                    loaded(this@WakalatqiPage)
                    showToast(this@WakalatqiPage, error.message ?: "")
                }
            }

        }, {
            // The exception path uses emptyLayout whichever mode was requested, and its retry also
            // reloads in full-page mode.
            it.handleException(binding.emptyLayout) {
                loadData()
            }
        }, {

        })
    }

    /**
     * MAIN_ORDERED delivers events on the main thread, queued after the current work, so the UI
     * calls here are made on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onWXShareMessageEvent(messageEvent: WithdrawMessageEvent) {
        // On success, the page shows a toast and refreshes. Otherwise the stored out_bill_no is
        // sent to cancel_withdraw; if it is still empty, the empty string is sent.
        if (messageEvent.success) {
            showToast(this@WakalatqiPage, getString(R.string.withdraw_completed))
            loadData(false)
        } else {
            launch(this, {
                val map = HashMap<String, Any>()
                map["out_bill_no"] = out_bill_no
                withContext(Dispatchers.IO) { AppHttpClient.api.cancel_withdraw(map) }.success {
                    showToast(this@WakalatqiPage, getString(R.string.withdraw_canceled))
                }.err {
                    showToast(this@WakalatqiPage, "取消提现失败:${it.message}")
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the isRegistered guard prevents a second
        // register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration happens only here, so events are still delivered while the activity is
        // stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
