/*
 * Hosts the main screen, a ViewPager of four HomePageNew pages and a MePage that users cannot
 * swipe, and runs the startup sequence. onCreate closes every activity when the active network is
 * a VPN. Otherwise it starts the startup service and download monitoring, builds the pager, then
 * runs one launch block. That block reads saved preferences into AppContext and appViewModel, then
 * waits on the remote config and splash-ad requests through io(...) before choosing popups and
 * ads. Promotional dialogs depend on VIP status and on a per-ad frequency record in DataStore,
 * which saveAdShownTime writes. EventBus registration in onStart and removal in onDestroy lets
 * OpenPageEvent switch pages.
 */
package com.pribedor.kino.activity

import android.Manifest
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.app.AppStartupService
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.beans.LabelBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.beans.ShortPlaySetting
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.io
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.mainactivity.clearTabbarSelected
import com.pribedor.kino.activity.mainactivity.init_bottom_bar
import com.pribedor.kino.activity.mainactivity.loadChapingAd
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.OpenPageEvent
import com.pribedor.kino.databinding.ActivityMainBinding
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadNetworkMonitor
import com.pribedor.kino.extensions.handleActionValue
import com.pribedor.kino.extensions.updateApp
import com.pribedor.kino.fragments.HomePageNew
import com.pribedor.kino.fragments.MePage
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.utils.ApkSigningBlockReader.ApkSigningBlockReader
import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.interstitial.DCInterstitialAd
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.IOException

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to pick out the notification
         * permission result.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
    }

    override fun initBinding() = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Filled once in initViewPager. Its order fixes the page indices: 0 to 3 are the HomePageNew
     * pages and 4 is MePage.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Holds the ad delivered to loadRewardAd's load callback so the argument-less cached callback
     * can show it later.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null

    /**
     * Stores the current page under the same key that initViewPager reads back when the activity
     * is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存ViewPager当前页面索引
        outState.putInt("view_pager_current_item", binding.viewPager.currentItem)
    }

    fun isDarkModeEnabled(context: Context): Boolean {
        val uiMode = context.resources.configuration.uiMode
        // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES gives true.
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 检查并请求通知权限
     */
    private fun checkNotificationPermission() {
        // Android 13+ 检查运行时权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13+, the permission is requested only when it is not yet granted. The
            // answer arrives in onRequestPermissionsResult, not here.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未授予权限，申请权限
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            // Android 12 及以下检查系统通知开关
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            // Below Android 13 there is no runtime permission to request, so a disabled app-level
            // switch leads straight to the explanation dialog.
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                showNotificationPermissionDialog()
            }
        }
    }

    /**
     * 显示通知权限说明对话框
     */
    private fun showNotificationPermissionDialog() {
        // Both paths to this dialog, the pre-13 check and a denied request, pass through here, so
        // simple mode suppresses both.
        if (AppContext.is_simple_mode) return
        createPopup(R.layout.dialog_notification_permission, false){
            onCreate {
                // Runs when the popup view is created; the binder gets the popup and this activity
                // so it can call openNotificationSettings.
                NotificationPermissionBinder(this@createPopup,this@MainActivity)()
            }
        }

    }

    /**
     * 跳转到系统通知设置页
     */
    fun openNotificationSettings() {
        try {
            val intent = Intent()
            // From Android O the per-app notification screen is addressed with EXTRA_APP_PACKAGE.
            // Older versions fall back to the app details screen, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                // Android 8.0 以下
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the settings screen, such as no activity handling the intent,
            // is only logged and the user stays where they were.
            AppLog.d("\u0626\u06c7\u0642\u062a\u06c7\u0631\u06c7\u0634 \u062a\u06d5\u06ad\u0634\u06d5\u0643 \u0628\u06d0\u062a\u0649\u0646\u0649 \u0626\u06d0\u0686\u0649\u0634 \u0645\u06d5\u063a\u0644\u06c7\u0628 \u0628\u0648\u0644\u062f\u0649: ${e.message}")
        }
    }

    /**
     * 处理权限申请结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            NOTIFICATION_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array comes from an interrupted request and is treated as
                // a denial. The dialog follows a denial only when this is not the first app open.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if(!AppContext.is_first_open_app)showNotificationPermissionDialog()
                }
            }
        }

    }

    /**
     * Reads hello.txt from assets and stores it as the invite code with line breaks removed and
     * outer whitespace trimmed. A missing file throws IOException, which is ignored. The emptiness
     * test runs before trimming, so a file of only spaces still sets an empty code.
     */
    private fun showAssetFileInToast() {
        try {
            // 读取自己应用assets目录中的文件
            val content = assets.open("hello.txt").bufferedReader().use { it.readText() }
            if (content.isNotEmpty())AppContext.invite_code = content.replace("\n", "").trim()
        } catch (_: IOException) {
        }
    }


    /**
     * Reads JSON metadata through ApkSigningBlockReader. When it has an inviterId key, that value
     * becomes the invite code. A value that is not an integer falls back to -1 and is stored as
     * "-1". Any exception leaves invite_code unchanged.
     */
    private fun readUserMetadata(){
        try {
            val metadata: JSONObject? = ApkSigningBlockReader(this).readCustomMetadata()
            if (metadata != null &&  metadata.has("inviterId")) {
                val inviterId = metadata.optInt("inviterId", -1)
                AppContext.invite_code = inviterId.toString()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 初始化ViewPager
     */
    fun initViewPager(savedInstanceState: Bundle?) {
        // 读取保存的ViewPager页面索引
        val savedIndex = savedInstanceState?.getInt("view_pager_current_item") ?: 0
        // The string argument selects each HomePageNew page's content; the index each page gets
        // here is what OpenPageEvent.page_index refers to.
        fragments.add(HomePageNew.newInstance("home"))
        fragments.add(HomePageNew.newInstance("qisqa_tiyatir"))
        fragments.add(HomePageNew.newInstance("kino"))
        fragments.add(HomePageNew.newInstance("tiyatir"))
        fragments.add(MePage())
        binding.viewPager.adapter = ViewPagerAdapter(fragments, supportFragmentManager, lifecycle)
        // A limit of 5 is at least the page count minus one (4), so every page stays created once
        // the pager is set up.
        binding.viewPager.offscreenPageLimit = 5
        // 设置当前页面
        binding.viewPager.currentItem = 0
        // Swiping is off, so pages change only when code sets currentItem, as OpenPageEvent does.
        binding.viewPager.isUserInputEnabled = false
        // Any restored index above 0 moves the tab bar highlight to the Me tab.
        if (savedIndex > 0 ) {
            clearTabbarSelected()
            binding.layoutTabbar.tabMeIcon.setImageResource(R.drawable.tabbar_me_selected)
            binding.layoutTabbar.tabMeTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
        }
    }

    /**
     * 显示推广弹窗
     */
    fun showPromotionalDialog(ads: AdsActionValueBean) {
            // VIP users see an ad only when it is flagged is_show_vip. Everyone else goes straight
            // to the frequency check.
            if(AppContext.isVipUser()){
                if(!ads.is_show_vip)return
            }
            // checkAdFrequency reads DataStore and suspends, so it runs in lifecycleScope, which
            // is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                if (checkAdFrequency(ads)) {
                    createPopup(R.layout.dialog_startup_promotion,false){
                        // The binder receives the ad and this activity; the popup is not
                        // cancellable on outside touch (false).
                        PromotionalDialogBinder(ads,this@MainActivity)(this)
                    }
                }
            }


    }


    /**
     * 检查广告频率
     */
    private suspend fun checkAdFrequency(ads: AdsActionValueBean): Boolean {
        // The key combines type, action and id so each ad keeps its own record. For example, type
        // HOME_PAGE_SHOW_DIALOG, action open and id 7 give
        // promotional_ad_HOME_PAGE_SHOW_DIALOG_open_7.
        val adKey = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        // A null frequency_type counts as always, and any unrecognised string also reaches the
        // else branch and returns true.
        val frequencyType = ads.frequency_type ?: "always"

        return when (frequencyType) {
            "once" -> {
                val isShown = prefGet(booleanPreferencesKey("${adKey}_shown"), false)
                !isShown // 只有未显示过才返回true
            }
            "daily" -> {
                val lastShown = prefGet(longPreferencesKey("${adKey}_last_shown"), 0L)
                val currentTime = System.currentTimeMillis()
                // Whole days come from integer division by 86,400,000 ms, so this is a rolling 24
                // hours, not a calendar day. Shown 23 h ago gives 0 (blocked) and 25 h ago gives 1
                // (shown). Never shown means lastShown is 0, so the result is huge and the ad
                // shows. A clock moved backwards gives a negative value and blocks the ad.
                val daysPassed = (currentTime - lastShown) / (24 * 60 * 60 * 1000)
                daysPassed >= 1
            }
            else -> true // always
        }
    }

    /**
     * 保存广告显示时间
     */
    fun saveAdShownTime(ads: AdsActionValueBean) {
        // Must build exactly the same key as checkAdFrequency, or the check would never see this
        // write.
        val adKey = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        val frequencyType = ads.frequency_type ?: "always"

        lifecycleScope.launch {
            // "always" and unknown types write nothing, matching their unconditional true in
            // checkAdFrequency.
            when (frequencyType) {
                "once" -> prefSet(booleanPreferencesKey("${adKey}_shown"), true)
                "daily" -> prefSet(longPreferencesKey("${adKey}_last_shown"), System.currentTimeMillis())
            }
        }
    }

    /**
     * 使用Uni-ad广告SDK加载广告弹窗
     */
    fun showUniAds() {
        // 简单模式和VIP用户不显示广告
        if (AppContext.is_simple_mode) return
        if (AppContext.isVipUser()) return
        val app_statartup_interstitial_ad_id = appViewModel.app_config_data.value?.uni_ad_config?.app_statartup_interstitial_ad_id
        app_statartup_interstitial_ad_id?.let {
            // The return inside the inline let exits showUniAds itself, so an empty configured id
            // loads nothing.
            if (it.isEmpty()) {
                // 广告ID为空，不加载广告
                return
            }
        }


        val ad = DCInterstitialAd(this)
        // The load result goes to UniAdLoadListener, which receives both the ad object and this
        // activity.
        ad.load(
            DCloudAdSlot.Builder().adpid(app_statartup_interstitial_ad_id).build(),
            UniAdLoadListener(ad,this)
        )

    }
    /**
     * 初始化巨量转化SDK
     */
    fun initZHuanhuaSDK() {
        // 配置SDK参数
        val config = BDConvertConfig().apply {
            // 设置是否打开debug日志
            setEnableLog(true)
        }

        // 初始化SDK
        BDConvert.init(this, config, this)

    }

    /**
     * 检测是否有VPN连接
     * @return true表示有VPN连接，false表示没有VPN
     */
    private fun isVpnActive(): Boolean {
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as no VPN; true comes only from a
        // VPN transport on the active network.
        val activeNetwork = connMgr.activeNetwork ?: return false
        val capabilities = connMgr.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 检测VPN，如果有VPN则直接关闭应用
        if (isVpnActive()) {
            // The return skips the rest of onCreate, so nothing below is initialised when a VPN is
            // detected.
            ActivityUtils.finishAllActivities()
            return
        }
        // Tapping the guide overlay dismisses it in a coroutine. In this class, this tap is the
        // only call site of checkNotificationPermission.
        binding.guideHomeTiyatir.click {
            lifecycleScope.launch{dismissHomeGuide(it)}
            checkNotificationPermission() // 检查通知权限
        }
        // 初始化巨量转化SDK
        initZHuanhuaSDK()
        updateApp(false) // 检查更新
        startService(Intent(this, AppStartupService::class.java))
        VideoDownloadNetworkMonitor.register(this)
        VideoDownloadManager.resumePendingTasksOnAppStart(this)
        // The pager is built before the launch block, so all pages exist before the bottom bar and
        // dialogs are set up below.
        initViewPager(savedInstanceState)
        launch({
            // 读取APP主题样式
            val night_mode = prefGet(AppPref.NIGHT_MODE, 1) // 默认值1（不使用夜间模式）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 对于API 31+ 推荐使用UiModeManager设置
                val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
                uiModeManager.setApplicationNightMode(night_mode)
            } else {
                // 兼容API 31以下版本
                AppCompatDelegate.setDefaultNightMode(night_mode)
            }

            // True only for the stored value 2 (MODE_NIGHT_YES); follow-system or auto values
            // count as not night.
            AppConfig.isNight = night_mode == AppCompatDelegate.MODE_NIGHT_YES
            val last_login_json = prefGet(AppPref.LOGIN_DATA, "")
            // The saved login JSON restores token, login data and user into AppContext before
            // api_get_user_info is called.
            if (last_login_json.isNotEmpty()) {
                val login_result_bean = Gson().fromJson(last_login_json, LoginResultBean::class.java)
                AppContext.token = login_result_bean.token
                AppContext.loginData = login_result_bean
                AppContext.userInfo = login_result_bean.user
                api_get_user_info() // 获取用户信息
            }
            // 读取预加载设置
            val ShortPlaySetting_json =
                prefGet(AppPref.SHORT_PLAY_SETTING, "")
            // Without a saved JSON a default ShortPlaySetting is used, so short_play_settings is
            // set either way after this block.
            if (ShortPlaySetting_json.isNotEmpty()) {
                val ShortPlaySetting_bean = Gson().fromJson<ShortPlaySetting>(
                    ShortPlaySetting_json,
                    object : TypeToken<ShortPlaySetting>() {}.type
                )
                AppContext.short_play_settings = ShortPlaySetting_bean
            } else {
                AppContext.short_play_settings = ShortPlaySetting()
            }
            // 读取套餐设置
            val flow_switch = prefGet(AppPref.flow_switch, false)
            AppContext.is_flow_switch = flow_switch
            // 读取APP自定义顶部分类列表
            val MENU_CATEGORY_json = prefGet(AppPref.MENU_CATEGORY, "")
            // The cached categories fill the menu before the network config arrives. An empty or
            // null cached list leaves the current categories untouched.
            if (MENU_CATEGORY_json.isNotEmpty()) {
                val MENU_CATEGORY_bean = Gson().fromJson<List<LabelBean>>(
                    MENU_CATEGORY_json,
                    object : TypeToken<List<LabelBean>>() {}.type
                )
                MENU_CATEGORY_bean?.let {
                    // 添加新的数据
                    if (it.isNotEmpty()) {
                        appViewModel.reset_app_menu_category() // 重置菜单分类列表
                        appViewModel.app_menu_category.addAll(it)
                    }
                }
            }

            // Suspends this block until fetchAppConfig returns; every step below uses this result.
            val app_config_data = io({fetchAppConfig()})
            appViewModel.app_config_data.value = app_config_data // 将获取到的配置数据设置到ViewModel中
            // A null juliang_convert_active counts as false; when true, an "active" event with
            // appStart=ok is reported.
            if (appViewModel.app_config_data.value?.juliang_convert_active?:false){
                val params = JSONObject()
                params.put("appStart", "ok")
                ConvertReportHelper.onEventV3("active",params)
            }
            // 保存广告配置ID
            app_config_data.uni_ad_config?.let {
                // A null ad id is stored as an empty string, which showUniAds treats as no ad.
                // Without uni_ad_config the saved id is left as it was.
                val app_statartup_interstitial_ad_id = it.app_statartup_interstitial_ad_id ?: ""
                prefSet(AppPref.APP_STARTUP_AD_ID, app_statartup_interstitial_ad_id)
            }

            appViewModel.is_simple_mode.value = AppContext.is_simple_mode
            // 将配置中获取到的分类列表保存
            appViewModel.app_config_data.value?.let {
                // The config list replaces the cached one and is saved for the next launch's early
                // read. A null list serialises to the text "null", which Gson parses back to null,
                // so the ?.let above skips it.
                appViewModel.reset_app_menu_category() // 重置菜单分类列表
                it.app_menu_category?.let { appViewModel.app_menu_category.addAll(it) }
                val MENU_CATEGORY_json = Gson().toJson(it.app_menu_category)
                prefSet(AppPref.MENU_CATEGORY, MENU_CATEGORY_json)
                appViewModel.wx_share.value = it.wx_share
                appViewModel.arguments.value = it.agreement
                appViewModel.companyName.value = it.company_name
                appViewModel.show_vip_image.value = it.show_vip_image
            }
            // 底部导航栏
            init_bottom_bar(this@MainActivity)
            val ads_list = app_config_data.ads_action_value_list
            if (ads_list.isNotEmpty()){
                // Only HOME_PAGE_SHOW_DIALOG entries qualify, and one is picked at random. With
                // none, randomOrNull gives null and no dialog shows.
                val popupAds = ads_list.filter { it.ads_type == "HOME_PAGE_SHOW_DIALOG" }
                val ADS = popupAds.randomOrNull()
                ADS?.let { showPromotionalDialog(it) } // 显示广告
            }
            // App 启动显示广告
            val splash_screen_ads = io({ fetchSplashAds() })
            // 保存在本地
            if (!AppContext.is_simple_mode){
                // Both keys get the same JSON. A null response clears them with "" so old splash
                // ads are not reused. In simple mode neither key is written and the guide stays
                // hidden.
                if (splash_screen_ads != null) {
                    val splashScreenAdsJson = Gson().toJson(splash_screen_ads)
                    prefSet(AppPref.SPLASH_SCREEN_ADS, splashScreenAdsJson)
                    prefSet(AppPref.SPLASH_SCREEN_ADS_LIST, splashScreenAdsJson)
                } else {
                    prefSet(AppPref.SPLASH_SCREEN_ADS, "")
                    prefSet(AppPref.SPLASH_SCREEN_ADS_LIST, "")
                }
                // The guide flag defaults to true, so the overlay appears until that preference is
                // stored as false.
                val guideHomeTiyatirqciy_json = prefGet(AppPref.GUIDE_HOME_PAGE_TIYATIRQAK, true)
                if(guideHomeTiyatirqciy_json)binding.guideHomeTiyatir.show()
            }
            // 初始化插屏广告
            appViewModel.app_config_data.value?.let {
                loadChapingAd(it)
            }

            // 转化跳转如果有的话
            var model: AdsActionValueBean? = null
            try {
                // From Android 13 the typed overload is used. On older versions a missing extra
                // makes the cast of null throw, which the catch swallows, leaving model null.
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("ads_action_value", AdsActionValueBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("ads_action_value") as AdsActionValueBean
                }
            }catch (_:Exception){}
            model?.let {
                // Runs the action carried by the launch intent only after config and menus are in
                // place.
                handleActionValue(this@MainActivity,it.action,it.value)
            }
        }, {})
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the poster is not blocked and events
     * apply in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun OpenPageEvent(event: OpenPageEvent?) {
        // page_index is an index into fragments; the tab bar highlight is then set to the Kino
        // tab.
        binding.viewPager.currentItem = event?.page_index!!
        clearTabbarSelected()
        binding.layoutTabbar.tabKinoIcon.setImageResource(R.drawable.tabbar_kino_selected)
        binding.layoutTabbar.tabKinoTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, and EventBus throws on a second
        // register, hence the check. Unregistering only in onDestroy keeps events arriving while
        // the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)

    }

    /**
     * Loads a rewarded video with load type LOAD. Errors are logged and also shown as a toast.
     */
    private fun loadRewardAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                AppLog.d( "loadRewardAd onError: $code, $message")
                showToast("loadRewardAd onError: $code, $message")

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                AppLog.d("loadRewardAd onRewardVideoAdLoad")
                mttRewardVideoAd = ad
                // Every interaction callback is empty, so showing this ad has no effect inside the
                // app.
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {}
                    override fun onVideoComplete() {}
                    override fun onVideoError() {}
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, message: String?) {}
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
                    override fun onSkippedVideo() {}
                })

            }

            // The argument-less cached callback shows whatever onRewardVideoAdLoad stored, if
            // anything.
            override fun onRewardVideoCached() {
                AppLog.d("onRewardVideoCached")
                mttRewardVideoAd?.showRewardVideoAd(this@MainActivity)
            }

            // This overload replaces the stored ad with the cached one before showing it.
            override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                AppLog.d("onRewardVideoCached 2")
                mttRewardVideoAd = p0
                mttRewardVideoAd?.showRewardVideoAd(this@MainActivity)
            }

        })
    }

    /**
     * A vertical slot whose mediation settings leave sound on.
     */
    fun buildRewardAdslot(): AdSlot {
        return AdSlot.Builder().setCodeId("YOUR_GROMORE_REWARD_AD_CODE_ID")
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            ).build()
    }
    /**
     * Of the load callbacks, only the cached one with an ad acts: it hands the ad to showRewardAD.
     * Load errors are only logged.
     */
    fun loadGromore(act: Activity) {
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(buildRewardAdslot() , object: TTAdNative.RewardVideoAdListener {

            override fun onError(errorCode: Int, errorMsg: String?) {
                AppLog.d("Load AD ERROR : $errorCode $errorMsg")
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {

            }

            override fun onRewardVideoCached() {

            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                showRewardAD(act,ttRewardVideoAd)
            }
        })
    }

    fun showRewardAD(act: Activity, ttRewardVideoAd: TTRewardVideoAd?) {
        // Nothing is shown unless the ad exists and its mediation manager reports ready.
        if (ttRewardVideoAd != null && ttRewardVideoAd.mediationManager.isReady) {
            ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    AppLog.d("mediation rewardInteractionListener onAdShow")
                }
                override fun onAdVideoBarClick() {}

                override fun onAdClose() { AppLog.d("mediation 激励广告被关闭") }//激励广告被关闭
                override fun onVideoComplete() { AppLog.d("mediation 视频播放完成回调") }//视频播放完成回调
                override fun onVideoError() { AppLog.d("mediation 当前广告的最小补偿值",) }//视频播放失败回调
                override fun onRewardVerify( rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, message: String? ) { AppLog.d("mediation RewardVerify:$rewardVerify, RewardAmount:$rewardAmount, RewardName:$rewardName,code:$code,message:$message",) }//激励视频达到奖励发放条件回调

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    ttRewardVideoAd.mediationManager?.let {
                        // showEcpm describes the network and price of the ad that was shown; it is
                        // logged only when present.
                        val adn = it.showEcpm
                        if (adn != null) { AppLog.d("mediation adn name: ${adn.adnName}，ecpm:${adn.ecpm}，sdk name:${adn.sdkName}，custom adn name:${adn.customAdnName}") }
                    }
                }

                override fun onSkippedVideo() {}
            })
            ttRewardVideoAd.showRewardVideoAd(act)
        }

    }
}
