/*
 * Shows the membership purchase screen: it loads the plan list from Request.getVipList, fills
 * three recycler adapters, and lets the user pick WeChat or Alipay and buy the plan held in
 * selectedVip. After each load, updatePayType shows only the payment buttons the selected plan
 * allows, and updateSpannableString rebuilds the agreement sentence with clickable links to web
 * pages. The buy button checks the agreement checkbox, asking through a dialog when it is
 * unchecked. It then calls buy_vip for ordinary plans or entrust_vip for entrust plans; both
 * request an order on the IO dispatcher and hand it to the WeChat SDK or payAli. Payment results
 * come back as WechatPayEvent through EventBus, which is registered in onStart and unregistered in
 * onDestroy, and a successful payment closes the screen.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.zh
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.VipList
import com.pribedor.kino.beans.WechatEntrustPayResult
import com.pribedor.kino.beans.WechatPayResult
import com.pribedor.kino.databinding.ItemVipPermissionsBinding
import com.pribedor.kino.databinding.PageVipBinding
import com.pribedor.kino.databinding.VipPageItemVipMoneyBinding
import com.pribedor.kino.databinding.WarningsListBinding
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.extensions.payAli
import com.pribedor.kino.popup.showVipPrivacyConfirmDialog
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PageVip : BaseViewBindingActivity<PageVipBinding>() {

    var entrustPayResultObserver: Observer<String>? = null

    /**
     * Plan the purchase acts on. It is read at click time by the buy button, by updatePayType and
     * updateSpannableString after each load, and by entrust_vip for the mini-program path; while
     * it is null, pressing buy does nothing.
     */
    var selectedVip: VipList.VipListBean? = null

    /**
     * Each adapter starts with an empty list, and its item layout matches the binding class its
     * bind action uses.
     */
    var vip_list_adepter: AppBaseAdapter<VipList.VipListBean>? = null
    var vip_permission_adepter: AppBaseAdapter<VipList.PermissionsBean>? = null
    var warnings_adepter: AppBaseAdapter<VipList.WarningsBean>? = null

    override fun initBinding(): PageVipBinding {
        return PageVipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty layout stays in its loading state until initData switches it to content, empty
        // or the error view from handleException.
        binding.emptyLayout.showLoading()

        initData()

        binding.payHistory.click{
            startActivity(Intent(this@PageVip,VipHistory::class.java))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
        initAppDirection(binding.moneyList)
        // The bind action gets both the adapter scope and the activity, so item binding can reach
        // activity state such as selectedVip.
        vip_list_adepter = createRecyclerAdapter(this,R.layout.vip_page_item_vip_money, ArrayList<VipList.VipListBean>()){
            onBindViewHolder(PageVipOnCreateBindAction(this, this@PageVip))
        }
        binding.moneyList.adapter = vip_list_adepter
        initAppDirection(binding.vipPermission)
        vip_permission_adepter = createRecyclerAdapter(this,R.layout.item_vip_permissions, ArrayList<VipList.PermissionsBean>()){
            PageVipOnCreatePermissionsAdapter(this)
        }
        binding.vipPermission.adapter = vip_permission_adepter
        warnings_adepter = createRecyclerAdapter(this,R.layout.warnings_list, ArrayList<VipList.WarningsBean>()){
            PageVipOnCreateWarningsAdapter(this)
        }
        binding.warnings.adapter = warnings_adepter
        binding.exchangePoint.click{
            startActivity(Intent(this@PageVip,ShareIncomePointsActivity::class.java))
        }

        binding.buy.click{
            // Local helper that takes the activity explicitly, so it can run both directly and
            // from the privacy dialog callback.
            fun buyOk(vip: PageVip) {
                // If no pay type is visible, the result is null and the toast below is shown
                // instead of starting a purchase.
                val type = selectedPayType(vip)
                if (!type.isNullOrEmpty()) {
                    vip.lifecycleScope.launch {
                        // The plan is read inside the coroutine, so the purchase uses whatever was
                        // selected when the coroutine starts.
                        val selected = vip.selectedVip ?: return@launch
                        // Entrust plans also pass the price.
                        if (selected.entrust_mode) vip.entrust_vip(selected.price, selected.id, type)
                        else vip.buy_vip(selected.id, type)
                    }
                }else{
                    showToast(vip,zh("بۇ ئەزالىق تۈرىدە پۇل تۆلەش شەكلى يوق", "该会员类型暂无支付方式"))
                }
            }
            // When the agreement checkbox is unchecked, the confirm dialog is shown, and buyOk
            // runs only from its callback. The entrust flag lets the dialog tell the two plan
            // kinds apart, and it is false when no plan is selected.
            if (!chenState()) showVipPrivacyConfirmDialog(selectedVip?.entrust_mode ?: false) { buyOk(this) }
            else buyOk(this)
        }
        // WeChat is preselected before any data arrives; updatePayType later keeps or moves this
        // choice depending on which buttons the plan shows.
        binding.weixin.isSelected=true
        // The two buttons act as a radio pair: selecting one always clears the other.
        binding.weixin.click{
            binding.weixin.isSelected=true
            binding.alipay.isSelected=false
        }
        binding.alipay.click{
            binding.alipay.isSelected=true
            binding.weixin.isSelected=false
        }
    }

    /**
     * Picks the pay type in priority order: a visible and selected WeChat button, then a visible
     * and selected Alipay button, then any visible WeChat, then any visible Alipay. For example,
     * with WeChat gone but still selected and Alipay visible but unselected, the first two checks
     * fail and the fourth returns "alipay".
     */
    private fun selectedPayType(vip: PageVip): String? {
        if (vip.binding.weixin.visibility == View.VISIBLE && vip.binding.weixin.isSelected) {
            return "weixin"
        } else if (vip.binding.alipay.visibility == View.VISIBLE && vip.binding.alipay.isSelected) {
            return "alipay"
        } else if (vip.binding.weixin.visibility == View.VISIBLE) {
            return "weixin"
        } else if (vip.binding.alipay.visibility == View.VISIBLE) {
            return "alipay"
        }
        return null
    }

    /**
     * A null plan shows both buttons. Otherwise the plan's isWechatPayVisible and
     * isAlipayPayVisible decide which buttons appear.
     */
    fun updatePayType(vip: VipList.VipListBean?) {
        val showWechat = vip == null || vip.isWechatPayVisible()
        val showAlipay = vip == null || vip.isAlipayPayVisible()

        if (showWechat) binding.weixin.show() else binding.weixin.gone()
        if (showAlipay) binding.alipay.show() else binding.alipay.gone()
        // The spacer between the buttons is shown only when both buttons are visible.
        if (showWechat && showAlipay) binding.payTypeSpace.show() else binding.payTypeSpace.gone()
        // An existing selection is kept if its button is still shown. Otherwise the selection
        // falls back to WeChat first and then Alipay, and it is cleared when neither button is
        // shown.
        when {
            binding.weixin.isSelected && showWechat -> {
                binding.alipay.isSelected = false
            }
            binding.alipay.isSelected && showAlipay -> {
                binding.weixin.isSelected = false
            }
            showWechat -> {
                binding.weixin.isSelected = true
                binding.alipay.isSelected = false
            }
            showAlipay -> {
                binding.weixin.isSelected = false
                binding.alipay.isSelected = true
            }
            else -> {
                binding.weixin.isSelected = false
                binding.alipay.isSelected = false
            }
        }
    }

    // 设置协议文字，并为各协议名称添加点击跳转
    fun updateSpannableString(entrustVip: Boolean) {
        val view = binding.keliximTitle
        // Title of the third agreement, taken from the app view model's arguments; it is used both
        // in the sentence text and in the third link pattern.
        val xiaoyi = appViewModel.arguments.value?.entrust_sep_title ?: ""
        if (entrustVip) {
            view.text = if (isUg()){
                "«ئەزالىق سېتىۋېلىش كېلىشىمى» ۋە «سېتىۋېلىش كېلىشىمى» نى ئوقۇدۇم ۋە قوشۇلدۇم"
            }else{
                "把 «购买会员协议» «购买协议» «$xiaoyi»阅读并同意了"
            }
            // The checkbox default comes from a separate server flag for each plan kind, so
            // switching plans resets the user's tick.
            binding.checkbox.isChecked = appViewModel.arguments.value?.auto_select_buy_entrust_agreement_check == true
        } else {
            view.text = if (isUg()){
                "«ئەزالىق سېتىۋېلىش كېلىشىمى» ۋە «سېتىۋېلىش كېلىشىمى» نى ئوقۇدۇم ۋە قوشۇلدۇم"
            }else{
                "把 «购买会员协议» «购买协议»阅读并同意了"
            }
            binding.checkbox.isChecked = appViewModel.arguments.value?.auto_select_buy_vip_agreement_check == true
        }

        // All spans are placed on this one SpannableString, so links added by the later loops keep
        // the earlier ones. The view text is reassigned after each span so the view shows the
        // spans.
        val spannable = SpannableString(view.text)
        // The first pattern is built from the same label strings passed through zh, so it only
        // finds a match when the label text in the sentence above is the same.
        val pattern1 = Pattern.compile(zh("«ئەزالىق سېتىۋېلىش كېلىشىمى»", "«购买会员协议»"))
        val matcher1 = pattern1.matcher(spannable)
        while (matcher1.find()) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@PageVip, CommonWebView::class.java)
                        intent.putExtra("title",getString(R.string.buy_vip__xieyi))
                        // The URL is read when the link is tapped, not when it is built, so a
                        // later arguments update is picked up.
                        val url = (application as App).appViewModel.arguments.value?.buy_vip
                        intent.putExtra("url", url)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Link text is drawn in the app colour without an underline.
                        ds.color = resources.getColor(com.pribedor.common.R.color.app_color)
                        ds.isUnderlineText = false
                    }
                },
                matcher1.start(),
                matcher1.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
            // LinkMovementMethod is needed for the TextView to send taps to ClickableSpan.onClick.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        // 查找并设置第二个关键字的点击事件
        val pattern2 = Pattern.compile(zh("«سېتىۋېلىش كېلىشىمى»", "«购买协议»"))
        val matcher2 = pattern2.matcher(spannable)
        while (matcher2.find()) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 在这里处理点击事件
                        val intent = Intent(this@PageVip, CommonWebView::class.java)
                        intent.putExtra("title",zh("سېتىۋېلىش كېلىشىمى","购买协议"))
                        val url = (application as App).appViewModel.arguments.value?.buy
                        intent.putExtra("url", url)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(com.pribedor.common.R.color.app_color)
                        ds.isUnderlineText = false
                    }
                },
                matcher2.start(),
                matcher2.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        if (entrustVip) {
            // Pattern.quote makes any regex characters in the server-provided title match
            // literally inside the guillemets.
            val pattern3 = Pattern.compile("«${Pattern.quote(xiaoyi)}»")
            val matcher3 = pattern3.matcher(spannable)
            while (matcher3.find()) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // 在这里处理点击事件
                            val intent = Intent(this@PageVip, CommonWebView::class.java)
                            intent.putExtra("title", xiaoyi)
                            // The link for the third agreement opens the buy_vip_entrust URL,
                            // titled with the same server string.
                            val url = (application as App).appViewModel.arguments.value?.buy_vip_entrust
                            intent.putExtra("url", url)
                            startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(com.pribedor.common.R.color.app_color)
                            ds.isUnderlineText = false
                        }
                    },
                    matcher3.start(),
                    matcher3.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = spannable
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Reports whether the agreement checkbox is ticked; the buy click uses it to decide whether to
     * show the confirm dialog.
     */
    fun chenState(): Boolean {
        return binding.checkbox.isChecked
    }

    suspend fun buy_vip(vip_id: Int, pay_type: String) {
        if (pay_type == "weixin") {
            val wxApi = (application as App).wxApi
            val context = this
            // The install check runs before loading() is called, so an early return here leaves no
            // loading indicator to dismiss.
            if (!checkWechatInstalled(wxApi, context)) {
                return
            }
        }

        loading()
        val map = HashMap<String, Any>()
        map["vip_id"] = vip_id
        map["pay_type"] = pay_type

        try {
            // The network call runs on the IO dispatcher, and the result is handled back on the
            // caller's context.
            val _result = withContext(Dispatchers.IO) { Request.buyVip(map) }
            AppLog.d(_result.status, _result.data)
            if (_result.status == "SUCCESS") {
                val orderPay = run {
                    // The untyped data field is converted to JSON and back to get a typed
                    // WechatPayResult; the Alipay branch also receives this object.
                    val json1 = Gson().toJson(_result.data)
                    Gson().fromJson(json1, WechatPayResult::class.java)
                }
                if (pay_type == "weixin") {
                    val wxApi = (application as App).wxApi
                    val req = PayReq()
                    req.appId = orderPay.appId
                    req.partnerId = orderPay.partnerId
                    req.prepayId = orderPay.prepayId
                    req.packageValue = orderPay.packageValue
                    req.nonceStr = orderPay.nonceStr
                    req.timeStamp = orderPay.timeStamp
                    req.sign = orderPay.sign
                    // extData tags the WeChat request with a fixed marker string.
                    req.extData = "buy_vip"
                    wxApi.sendReq(req)
                } else {
                    payAli(orderPay) { }
                }
            } else {
                // A non-SUCCESS status shows the server message as the failure detail, while a
                // thrown exception shows a generic retry text.
                CommonSuccess(
                    false,
                    if (isUg()) "سېتىۋېلىش مەغلۇب بولدى" else "购买失败",
                    _result.message.toString(),
                ) { }
            }
        } catch (e: Exception) {
            CommonSuccess(
                false,
                zh("سېتىۋېلىش مەغلۇب بولدى", "购买失败"),
                zh("سەل تۇرۇپ قايتا سىناپ بېقىڭ", "请稍后再试"),
            ) { }
        }
        // Because exceptions are caught above, loaded() is reached after the success, failure and
        // exception paths alike.
        loaded()
    }

    /**
     * Like buy_vip, but it calls Request.entrustVip and parses WechatEntrustPayResult. It opens a
     * WeChat mini program instead of sending a PayReq.
     */
    suspend fun entrust_vip(price: Double, vip_id: Int, pay_type: String) {
        if (pay_type == "weixin") {
            val wxApi = (application as App).wxApi
            val context = this
            if (!checkWechatInstalled(wxApi, context)) {
                return
            }
        }

        loading()
        val map = HashMap<String, Any>()
        map["vip_id"] = vip_id
        map["pay_type"] = pay_type

        try {
            val _result = withContext(Dispatchers.IO) { Request.entrustVip(map) }
            AppLog.d(_result.status, _result.data)
            if (_result.status == "SUCCESS") {
                val orderPay = run {
                    val json1 = Gson().toJson(_result.data)
                    Gson().fromJson(json1, WechatEntrustPayResult::class.java)
                }
                if (pay_type == "weixin") {
                    val wxApi = (application as App).wxApi
                    val req = WXLaunchMiniProgram.Req()
                    // The mini-program user name comes from the order response, while the page
                    // path comes from the currently selected plan.
                    req.userName = orderPay.mini_app_ghid // 填小程序原始 ID gh_xxxxxxxxxxxx
                    req.path = selectedVip?.entrust_path ?: "" // 拉起小程序页面路径
                    // 可选打开 开发版，体验版和正式版
                    req.miniprogramType =
                        if (AppUtils.isAppDebug()) 1 else 0
                    wxApi.sendReq(req)
                }
            } else {
                CommonSuccess(
                    false,
                    "سېتىۋېلىش مەغلۇب بولدى",
                    _result.message.toString(),
                ) { }
            }
        } catch (e: Exception) {
            CommonSuccess(
                false,
                "سېتىۋېلىش مەغلۇب بولدى",
                "سەل تۇرۇپ قايتا سىناپ بېقىڭ",
            ) { }
        }
        loaded()
    }

    /**
     * The helper launch takes three lambdas. The second passes failures to handleException with a
     * retry that calls initData again, and the third always calls loaded().
     */
    fun initData() {
        launch({
            val _result = withContext(Dispatchers.IO) { Request.getVipList() }

            _result.success {
                // After this update runs, the pay buttons and agreement text are rebuilt from
                // selectedVip, so they reflect whatever the update leaves in that field.
                PageVipInitDataUpdate(this@PageVip, it)(it)
                binding.emptyLayout.showContent()
                updatePayType(selectedVip)
                updateSpannableString(selectedVip?.entrust_mode == true)
            }.err {
                // A response that fails the success check shows the empty layout instead of an
                // error with retry.
                binding.emptyLayout.showEmpty()
            }

        },{
            handleException(it, binding.emptyLayout) {
                initData()
            }
        },{
            loaded()
        })
    }

    /**
     * Overload that always pays through WeChat with no pay_type in the request. It uses the helper
     * launch, whose last lambda calls loaded().
     */
    suspend fun buy_vip(vip_id: Int) {
        val wxApi = (application as App).wxApi
        val context = this
        if (!checkWechatInstalled(wxApi, context)) {
            return
        }

        loading()
        val map = HashMap<String, Any>()
        map["vip_id"] = vip_id

        launch({
            val _result = withContext(Dispatchers.IO) { Request.buyVip(map) }
            if (_result.status == "SUCCESS") {
                val orderPay = Gson().fromJson(Gson().toJson(_result.data), WechatPayResult::class.java)
                val req = PayReq()
                req.appId = orderPay.appId
                req.partnerId = orderPay.partnerId
                req.prepayId = orderPay.prepayId
                req.packageValue = orderPay.packageValue
                req.nonceStr = orderPay.nonceStr
                req.timeStamp = orderPay.timeStamp
                req.sign = orderPay.sign
                req.extData = "buy_vip"
                (application as App).wxApi.sendReq(req)
            }
        }) {
            loaded()
        }
    }

    /**
     * The token is checked on every resume: with an empty token the screen closes, and otherwise
     * the plan list is loaded again.
     */
    override fun onResume() {
        super.onResume()
        if (AppContext.token.isEmpty()) {
            finish()
            return
        }
        lifecycleScope.launch { }
        initData()
    }

    /**
     * EventBus delivers this on the main thread, so the UI work in CommonSuccess and finish() run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPay(pay: WechatPayEvent) {
        // Cancel is checked before success. Any event that is neither cancelled nor successful
        // shows the purchase-failed message.
        if (pay.isCancel) {
            CommonSuccess(
                false,
                zh("پۇل تۆلەش بىكار قىلىندى","支付取消"),
                "",
            ) { }
        } else if (pay.isSuccess) {
            CommonSuccess(
                true,
                zh(
                    "پۇل تۆلەش مۇۋاپىقىيەتلىك بولدى",
                    "支付成功",
                ),
                zh("ئىشلەتكىنىڭىزگە رەھمەت","谢谢使用"),
            ) { }
            // Only a successful payment closes the purchase screen.
            finish()
        } else {
            CommonSuccess(
                false,
                zh("سېتىۋېلىش مەغلۇب بولدى","购买失败"),
                zh("سەل تۇرۇپ قايتا سىناپ بېقىڭ","请稍后再试"),
            ) { }
        }
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check matters because onStart runs on each return to the screen, and
        // EventBus rejects a second register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) { // 判断是否注册
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy keeps the subscription alive while the screen is stopped, for
        // example while the WeChat app is in front.
        if (EventBus.getDefault().isRegistered(this)) { // 判断是否注册
            EventBus.getDefault().unregister(this)
        }
    }

}
