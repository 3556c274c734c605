/*
 * Runs the user's profile screen: a header with avatar, name, id and VIP state, a short
 * watch-history row, and buttons that open other pages, most of them wrapped in checkLoginDialog.
 * onViewCreated wires the clicks and subscribes to the shared appViewModel's user_info,
 * is_simple_mode and show_vip_image, redrawing views whenever they change. onResume drives the
 * data: it sets user_info to null when logged out, or refetches user info and the watch list, and
 * it sends any pending scanned QR code. Login results arrive as EventBus events between onStart
 * and onDestroy and re-run onResume.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.showRequestCameraPermissionDialog
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.MyOperation
import com.pribedor.kino.activity.PageSettings
import com.pribedor.kino.activity.PageVip
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShareIncomePointsActivity
import com.pribedor.kino.activity.QRCodeActivity
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.activity.UserInfoActivity
import com.pribedor.kino.activity.wakalatqi.WakalatqiPage
import com.pribedor.kino.databinding.PageMeBinding
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.fragments.me.init_bottom_feature_menu
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.popup.checkLoginDialog
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class MePage : BaseViewBindingFragment<PageMeBinding>() {
    override fun initBinding(inflater: LayoutInflater): PageMeBinding {
        return PageMeBinding.inflate(inflater)
    }

    /**
     * Holds the last fetched history and is set only by getWatchList. The collector in
     * onViewCreated turns each new value into a fresh adapter. It starts with no value, so nothing
     * is drawn until the first fetch.
     */
    var watchList = MutableLiveData<List<ItemVideoBean>>()
    /**
     * Becomes true only in getWatchList's onError path.
     */
    var watchListLoaded = false


    /**
     * Asks for the first 15 history items (index 0, category 0). On a "SUCCESS" status the list is
     * stored and the card is shown. On a "LOGIN" status the token is cleared and the page
     * refreshes. Any other status leaves the views unchanged.
     */
    fun getWatchList() {
        val map = HashMap<String, Any>()
        map["category_id"] = 0
        map["index"] = 0
        map["count"] = 15
        // The request runs on the IO dispatcher, and withContext returns the result to the
        // launching coroutine's context, where the views are touched.
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_watch_list(map)
            }
            if (data.status?.contentEquals("SUCCESS") == true) {
                // data.data is written back to JSON and parsed with a TypeToken so Gson builds
                // typed ItemVideoBean objects, whatever type data.data had before.
                var json = Gson().toJson(data.data)
                watchList.value = Gson().fromJson<List<ItemVideoBean>>(
                    json,
                    object : TypeToken<List<ItemVideoBean>>() {}.type
                )
                // For example, two entries give a two-item list and show the card. An empty array
                // or a JSON null leaves an empty or null value, which hides the card.
                if (watchList.value.isNullOrEmpty()) {
                    binding.watchlistCardview.gone()
                } else {
                    binding.watchlistCardview.show()
                }
            } else if (data.status?.contentEquals("LOGIN") == true) {
                // session no longer valid: drop the token and refresh the page
                binding.watchlistCardview.gone()
                AppContext.token = ""
                // Calling onResume directly repeats its refresh with the cleared token, without
                // waiting for the next real resume.
                onResume()
            }
        },
            onError = {
                watchListLoaded = true
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHistorylist.initAppDirection()

        // The collector is tied to the view lifecycle. It stops when the view is destroyed, and a
        // new view receives the current list again from asFlow.
        viewLifecycleOwner.lifecycleScope.launch {
            watchList.asFlow().collect {
                // Each new list replaces the whole adapter. A null value gives an empty list.
                binding.viewHistorylist.adapter = createRecyclerAdapter(
                    R.layout.item_me_page_view_history,
                    it.toArrayList()
                ) {
                    // Each row shows the poster and, depending on isUg, either name or cnName,
                    // using an empty string when the value is missing.
                    onBindViewHolder { holder, position, item ->
                        holder.loadImage(
                            item?.preview_poster_url ?: "",
                            holder.getView<ImageView>(R.id.imageView)
                        )
                        holder.setText(
                            R.id.title,
                            (if (isUg) item?.name else item?.cnName) ?: ""
                        )
                        holder.itemView.click {
                            // Only items flagged is_short_flim open the short-video player. Null
                            // items and every other item open PlayPage, and a null item sends an
                            // empty id.
                            if (item != null && item.is_short_flim) {
                                val intent = Intent(requireContext(), ShortVideoPlayPage::class.java)
                                // The cast selects the Serializable overload of putExtra.
                                intent.putExtra("id", item.id as Serializable)
                                startActivity(intent)
                            } else {
                                val intent = Intent(requireContext(), PlayPage::class.java)
                                intent.putExtra("id", (item?.id ?: "") as Serializable)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

        init_bottom_feature_menu()

        binding.settings.click {
            startActivity(Intent(requireContext(), PageSettings::class.java))
        }
        // Opening the scanner goes through checkLoginDialog first and then the camera permission
        // dialog.
        binding.meScan.click {
            checkLoginDialog {
                showRequestCameraPermissionDialog(this@MePage) {
                    startActivity(Intent(requireContext(), QRCodeActivity::class.java))
                }
            }
        }
        // MyOperation receives its list type in the page_type extra: "buy", "favor" or "watch".
        // myBuyList and myBuyList1 both open the buy list.
        binding.myBuyList.click {
            checkLoginDialog {
                val intent = Intent(requireActivity(), MyOperation::class.java)
                intent.putExtra("page_type", "buy")
                startActivity(intent)
            }
        }
        binding.myBuyList1.click {
            checkLoginDialog {
                val intent = Intent(requireActivity(), MyOperation::class.java)
                intent.putExtra("page_type", "buy")
                startActivity(intent)
            }
        }
        binding.myFavorateList.click {
            checkLoginDialog {
                val intent = Intent(requireActivity(), MyOperation::class.java)
                intent.putExtra("page_type", "favor")
                startActivity(intent)
            }
        }
        binding.myViewList.click {
            checkLoginDialog {
                val intent = Intent(requireActivity(), MyOperation::class.java)
                intent.putExtra("page_type", "watch")
                startActivity(intent)
            }
        }

        binding.vipPanelLayout.click {
            checkLoginDialog {
                startActivity(Intent(requireContext(), PageVip::class.java))
            }
        }
        binding.pulTapay.click {
            checkLoginDialog {
                startActivity(Intent(requireContext(), WakalatqiPage::class.java))
            }
        }
        // Does the same as pulTapay.
        binding.pulTapay1.click {
            checkLoginDialog {
                startActivity(Intent(requireContext(), WakalatqiPage::class.java))
            }
        }

        // Applies the flag once from AppContext so the layout is set before the LiveData delivers.
        // The observer then reapplies it on every change. The !! throws if the LiveData ever holds
        // null.
        applySimpleMode(AppContext.is_simple_mode)
        appViewModel.is_simple_mode.observe(viewLifecycleOwner) {
            applySimpleMode(it!!)
        }

        binding.point.click {
            checkLoginDialog {
                startActivity(Intent(requireContext(), ShareIncomePointsActivity::class.java))
            }
        }

        binding.pointDetail.click {
            checkLoginDialog {
                startActivity(Intent(requireContext(), ShareIncomePointsActivity::class.java))
            }
        }

        // The block is empty, so a tap here does only what checkLoginDialog itself does.
        binding.loginLayout.click {
            checkLoginDialog {
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
           // This observe call must stay before the collect below. collect suspends for as long as
           // the view lives, so any code placed after it in this coroutine would never run.
           appViewModel.show_vip_image.observe(viewLifecycleOwner){
               if(it.isNullOrEmpty()==false){
                   binding.vipPanelLayout.load(it)
               }
           }
            // A null user means logged out: the header switches to the guest avatar and login
            // prompt, and the watch-list card and VIP text are hidden.
            appViewModel.user_info.asFlow().collect {
                if (it == null) {
                    binding.avatar.gone()
                    binding.vipTag.gone()
                    binding.userId.gone()
                    binding.loginedLayout.gone()
                    binding.login.show()
                    binding.noLoginAvatar.show()
                    binding.watchlistCardview.gone()
                    binding.openVipWarning.gone()
                    binding.layoutAvatar.getShapeDrawableBuilder()?.apply {
                        setSolidColor("#D2D4D8".toColorInt())
                    }?.intoBackground()
                    binding.userName.setTextColor(requireContext().getColor(com.pribedor.common.R.color.black))
                } else {
                    binding.userId.show()
                    binding.userId.setText(it.id.toString())
                    binding.noLoginAvatar.gone()
                    binding.avatar.show()
                    // The avatar click handler is set again on each user emission, which replaces
                    // the previous handler.
                    binding.avatar.click {
                        checkLoginDialog {
                            startActivity(Intent(requireContext(), UserInfoActivity::class.java))
                        }

                    }
                    binding.login.gone()
                    binding.loginedLayout.show()
                    binding.openVipWarning.show()
                    binding.userName.text = it.name.orEmpty()
                    // Coil loads the avatar URL into the view, and a missing URL is passed as an
                    // empty string.
                    Coil.imageLoader(binding.avatar.context).enqueue(
                        ImageRequest.Builder(binding.avatar.context)
                            .data(it.avatar ?: "").target(binding.avatar).build()
                    )
                    // Only an explicit true counts as VIP, which turns the name and avatar ring
                    // gold. False or null uses black text, grey ring and the fixed text chosen by
                    // isUg.
                    if(it.vipIsValid==true){
                        binding.vipTag.show()
                        binding.openVipWarning.text = it.vip_day_title.orEmpty()
                        binding.userName.setTextColor("#FFB103".toColorInt())
                        binding.layoutAvatar.getShapeDrawableBuilder()?.apply {
                            setSolidColor("#FFB103".toColorInt())
                        }?.intoBackground()
                    }
                    else{
                        binding.userName.setTextColor(requireContext().getColor(com.pribedor.common.R.color.black))
                        binding.vipTag.gone()
                        binding.openVipWarning.text = if(isUg)"\u0633\u0649\u0632 \u062a\u06d0\u062e\u0649 \u0626\u0627\u0644\u0649\u064a \u0626\u06d5\u0632\u0627\u0644\u0649\u0642 \u0626\u0627\u0686\u0645\u0627\u067e\u0633\u0649\u0632" else "你还没会员"
                        binding.layoutAvatar.getShapeDrawableBuilder()?.apply {
                            setSolidColor("#D2D4D8".toColorInt())
                        }?.intoBackground()
                    }
                }
            }
        }
    }

    /**
     * setGone receives the flag directly for the buy and point entries. layoutSimpleMode is shown
     * exactly when ll0 and ll1 are hidden, and the other way round.
     */
    private fun applySimpleMode(isSimpleMode: Boolean) {
        binding.buyHezi.setGone(isSimpleMode)
        binding.pointDetail.setGone(isSimpleMode)
        binding.point.setGone(isSimpleMode)
        if (isSimpleMode) {
            binding.layoutSimpleMode.show()
            binding.ll0.gone()
            binding.ll1.gone()
        } else {
            binding.layoutSimpleMode.gone()
            binding.ll0.show()
            binding.ll1.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no login, user_info is set to null, and the header collector in onViewCreated
        // redraws as a guest. Otherwise user info and the watch list are requested again on every
        // resume.
        lifecycleScope.launch {
            if (!AppContext.isLogin()) {
                appViewModel.user_info.value = null
            } else {
                api_get_user_info()
                getWatchList()
            }
        }
        loaded()
        // The pending code is cleared before the request is sent. That way it is sent at most
        // once, even if the request fails or onResume runs again.
        if (AppContext.isLogin() && AppContext.scanned_qrcode.isNotEmpty()) {
            launch(block = {
                loading()
                val map = HashMap<String, Any>()
                map["tv_app_login_code"] = AppContext.scanned_qrcode
                AppContext.scanned_qrcode = ""
                withContext(Dispatchers.IO) {
                    AppHttpClient.api.confirm_login(map)
                }.success {
                    showToast("\u0645\u06c7\u06cb\u0627\u067e\u0649\u0642\u0649\u064a\u06d5\u062a\u0644\u0649\u0643 \u0628\u0648\u0644\u062f\u0649")
                }.err {
                    // On failure the error's message is shown, or an empty toast if it has none.
                    showToast(it.message ?: "")
                }

            }, onComplete = {
                loaded()
            })
        }
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread and queues it behind the handlers already
     * posted there, so views can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPhoneLogin(loginEvent: LoginEvent?) {
        // A null event is handled like a success. Only a non-null event with isSuccess false shows
        // its message and stops.
        if (loginEvent != null && !loginEvent.isSuccess) {
            showToast(loginEvent.message.toString())
            return
        }
        val config = appViewModel.app_config_data.value
        // The registration report is sent only when the app config flag is true. The login type
        // defaults to "phone" when the event does not provide one.
        if (config?.juliang_convert_register == true){
            ConvertReportHelper.onEventRegister(loginEvent?.login_type?:"phone",true)
        }
        onResume()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the check lets onStart run
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps login events arriving while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
