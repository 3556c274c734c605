/*
 * Runs the launch screen: it turns push extras from the launching intent into an
 * AdsActionValueBean, restores stored settings and login data, and then either routes that action
 * to a target screen or shows a locally stored splash ad before opening MainActivity. onCreate
 * does the setup inside one launch block. The nested loadAds picks an ad from DataStore-backed
 * preferences, filters it with checkAdFrequency, and records the impression with saveAdShownTime
 * once Glide has the image. The countDownTimer field is shared by loadAds, the skip button and
 * onDestroy. Many results go into the global AppContext and AppConfig objects for other screens to
 * read.
 */
package com.pribedor.kino.activity

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.show
import com.pribedor.common.http.success
import com.pribedor.kino.activity.splashactivity.initBytedanceAD
import com.pribedor.kino.activity.splashactivity.loadSplashAd
import com.pribedor.kino.activity.splashactivity.startBytedanceAd
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AdsBean
import com.pribedor.kino.databinding.ActivitySplashBinding
import com.pribedor.kino.extensions.installCustomerServiceClickListener
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import com.xiaomi.mipush.sdk.MiPushMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in the binding from initBinding plus the countDownTimer and adsObject fields;
 * each exit path shown here starts another activity and then calls finish, so this screen does not
 * stay on the back stack.
 */
class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>() {

    /**
     * Supplies the view binding that the rest of the class reaches through binding.jump and
     * binding.image.
     */
    override fun initBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Masks the night bits of the current uiMode; for the undefined state it uses
     * Configuration.isNightModeActive on API 30 and above and reports false on older releases, so
     * every branch yields a plain Boolean.
     */
    fun isNightModeActive(): Boolean {
        val nightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // 未定义时由系统判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    resources.configuration.isNightModeActive
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    suspend fun loadDCloudSplashAd() {
    }

    /**
     * Stays null until loadAds reaches its countdown step; the skip handler, the no-ad path and
     * onDestroy all cancel it through this field.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling before super.onDestroy stops onFinish from starting MainActivity and calling
     * finish on an activity that is already being torn down.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * The first RomUtils check that matches wins, so the order of the branches matters, and a
     * device matching none of them gets "other"; onCreate stores the result in
     * AppContext.brand_rom.
     */
    fun getRom(): String {
        return when {
            RomUtils.isXiaomi() -> {
                "xiaomi"
            }

            RomUtils.isVivo() -> {
                "vivo"
            }

            RomUtils.isOppo() -> {
                "oppo"
            }

            RomUtils.isHuawei() -> {
                "huawei"
            }

            RomUtils.isSamsung() -> {
                "samsung"
            }

            RomUtils.isMeizu() -> {
                "meizu"
            }

            RomUtils.isLg() -> {
                "lg"
            }

            RomUtils.isSony() -> {
                "sony"
            }

            RomUtils.isLenovo() -> {
                "lenovo"
            }

            else -> {
                "other"
            }
        }

    }

    /**
     * Lowercases Build.MANUFACTURER so matching ignores case, then folds related brand strings
     * into one of six group strings, so getExtraData needs only one branch per group. As a side
     * effect every call also writes the group to AppContext.manufactor.
     */
    fun getManufactor(): String {
        val bf = when (Build.MANUFACTURER.lowercase()) {
            "huawei" -> {
                "huawei"
            }

            "honor" -> {
                "honor"
            }

            "xiaomi", "redmi" -> {
                "xiaomi"
            }

            "oppo", "oneplus", "realme" -> {
                "oppo"
            }

            "vivo", "iqoo", "jovi", "jovem" -> {
                "vivo"
            }

            else -> {
                "other"
            }
        }

        AppContext.manufactor = bf

        return bf
    }

    /**
     * Chooses where to read push extras by the group from getManufactor: a MiPushMessage
     * serialized under "key_message", the intent's Bundle, or plain string extras. Each source
     * maps an "action" value and its action-specific keys into an AdsActionValueBean. An action
     * string not listed in the when blocks still yields a bean with that action and an empty
     * ValueBean. The result is null for a null intent, for the "other" group, or when neither an
     * action nor a movie id is present.
     */
    fun getExtraData(): AdsActionValueBean? {
        if (intent == null) return null

        // Only the Bundle-based branches fill this map, and only when no "action" extra exists; it
        // feeds the movie-id fallback at the end.
        val extraStr = HashMap<String, String>()

        val type = getManufactor()

        var data: AdsActionValueBean? = null

        if (type.contentEquals("xiaomi")) {
            // On API 33 and above the typed overload checks the class itself; below that, the
            // untyped result is kept only if it is a MiPushMessage, so a missing or foreign object
            // gives null.
            val message: MiPushMessage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("key_message", MiPushMessage::class.java)
            } else {
                val ser = intent.getSerializableExtra("key_message")
                if (ser is MiPushMessage) {
                    ser
                } else {
                    null
                }
            }

            if (message != null) {
                // 假设 extra 是一个 Map<String, String> 类型的变量
                val extra: Map<String, String>? = message.extra

                if (extra != null) {
                    // Without an "action" key no bean is built here, and because this branch never
                    // fills extraStr, the method returns null for such a message.
                    if (extra.containsKey("action")) {
                        data = AdsActionValueBean().apply {
                            value = AdsActionValueBean.ValueBean()
                            action = extra["action"]
                            when (action) {
                                "DOWNLOAD_APP" -> {
                                    value.download_type = extra["download_type"]
                                    value.pkg = extra["package"]
                                }

                                "WEB" -> {
                                    value.value = extra["value"]
                                }

                                "OPEN_KEFU" -> {
                                }

                                "OPEN_PAGE" -> {
                                    value.value = extra["value"]
                                }

                                "MOVIE" -> {
                                    value.value = extra["value"]
                                    // Only the exact string "1" marks a short film: "1" gives
                                    // true, while "0", any other value or a missing key gives
                                    // false.
                                    value.is_short_flim = extra["isshortfilm"]?.contentEquals("1") ?: false
                                }

                                "OPEN_APP" -> {
                                }

                                "SHOW_VIP" -> {
                                    value.show_vip = extra["show_vip"]
                                }

                                "OPEN_MINI_RPOGRAM" -> {
                                    value.ghid = extra["ghid"]
                                    value.miniprogram_pages = extra["page"]
                                }
                            }
                        }

                    }

                    // 遍历 extra 中的每个键值对
                    extra.forEach { (key, value) ->
                        AppLog.d("key:$key,value:$value")
                    }
                }
            }
        } else if (type.contentEquals("oppo")) {
            val bundle = intent.extras

            if (null != bundle) {
                // A null action selects the key scan below; any non-null action, even an unknown
                // one, builds a bean instead and skips the scan.
                var extraOPPO = bundle.getString("action")

                when (extraOPPO) {
                    null -> {
                        // 遍历 Bundle 中所有的键
                        for (key in bundle.keySet()) {
                            // 检查当前键是否是 "movieid"
                            if (key != null && key.contentEquals("movieid")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString(key) ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["movieid"] = value
                            }
                            // getString yields null for a value that is not stored as a String, so
                            // such a movieid or isshortfilm is saved as an empty string; an empty
                            // movieid still counts as present for the fallback below.
                            if (key != null && key.contentEquals("isshortfilm")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString("isshortfilm") ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["isshortfilm"] = value
                            }
                        }
                    }

                    else -> {
                        data = AdsActionValueBean().apply {
                            value = AdsActionValueBean.ValueBean()
                            action = extraOPPO
                            when (action) {
                                "DOWNLOAD_APP" -> {
                                    value.download_type = bundle.getString("download_type")
                                    value.pkg = bundle.getString("package")
                                }

                                "WEB" -> {
                                    // Unlike the MiPushMessage branch, the Bundle and intent
                                    // branches default the WEB, OPEN_PAGE and MOVIE values to an
                                    // empty string instead of null.
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "OPEN_KEFU" -> {
                                }

                                "OPEN_PAGE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "MOVIE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                    value.is_short_flim = bundle.getString("isshortfilm")?.contentEquals("1") ?: false
                                }

                                "OPEN_APP" -> {
                                }

                                "SHOW_VIP" -> {
                                    value.show_vip = bundle.getString("show_vip")
                                }

                                "OPEN_MINI_RPOGRAM" -> {
                                    value.ghid = bundle.getString("ghid")
                                    value.miniprogram_pages = bundle.getString("page")
                                }
                            }
                        }
                    }
                }

            }

        } else if (type.contentEquals("vivo")) {
            // Extras are read straight from the intent with getStringExtra; this branch never
            // fills extraStr, so a missing action here always means a null result.
            val extraVIVO = intent.getStringExtra("action")
            // 如果intent不为空并且有效
            if (extraVIVO != null) {
                data = AdsActionValueBean().apply {
                    value = AdsActionValueBean.ValueBean()
                    action = extraVIVO
                    when (action) {
                        "DOWNLOAD_APP" -> {
                            value.download_type = intent.getStringExtra("download_type")
                            value.pkg = intent.getStringExtra("package")
                        }

                        "WEB" -> {
                            value.value = intent.getStringExtra("value") ?: ""
                        }

                        "OPEN_KEFU" -> {
                        }

                        "OPEN_PAGE" -> {
                            value.value = intent.getStringExtra("value") ?: ""
                        }

                        "MOVIE" -> {
                            value.value = intent.getStringExtra("value") ?: ""
                            value.is_short_flim = intent.getStringExtra("isshortfilm")?.contentEquals("1") ?: false
                        }

                        "OPEN_APP" -> {
                        }

                        "SHOW_VIP" -> {
                            value.show_vip = intent.getStringExtra("show_vip")
                        }

                        "OPEN_MINI_RPOGRAM" -> {
                            value.ghid = intent.getStringExtra("ghid")
                            value.miniprogram_pages = intent.getStringExtra("page")
                        }
                    }
                }
            }
        } else if (type.contentEquals("huawei")) {
            // Same Bundle parsing as the earlier Bundle branch, including the key scan when the
            // action is null.
            val bundle = intent.extras

            if (null != bundle) {
                val extraOPPO = bundle.getString("action")

                when (extraOPPO) {
                    null -> {
                        // 遍历 Bundle 中所有的键
                        for (key in bundle.keySet()) {
                            // 检查当前键是否是 "movieid"
                            if (key != null && key.contentEquals("movieid")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString(key) ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["movieid"] = value
                            }
                            if (key != null && key.contentEquals("isshortfilm")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString("isshortfilm") ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["isshortfilm"] = value
                            }
                        }
                    }

                    else -> {
                        data = AdsActionValueBean().apply {
                            value = AdsActionValueBean.ValueBean()
                            action = extraOPPO
                            when (action) {
                                "DOWNLOAD_APP" -> {
                                    value.download_type = bundle.getString("download_type")
                                    value.pkg = bundle.getString("package")
                                }

                                "WEB" -> {
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "OPEN_KEFU" -> {
                                }

                                "OPEN_PAGE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "MOVIE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                    value.is_short_flim = bundle.getString("isshortfilm")?.contentEquals("1") ?: false
                                }

                                "OPEN_APP" -> {
                                }

                                "SHOW_VIP" -> {
                                    value.show_vip = bundle.getString("show_vip")
                                }

                                "OPEN_MINI_RPOGRAM" -> {
                                    value.ghid = bundle.getString("ghid")
                                    value.miniprogram_pages = bundle.getString("page")
                                }
                            }
                        }
                    }
                }

            }

        } else if (type.contentEquals("honor")) {
            // Also identical Bundle parsing, so keeping this group separate in getManufactor does
            // not change how its extras are read.
            val bundle = intent.extras

            if (null != bundle) {
                var extraOPPO = bundle.getString("action")

                when (extraOPPO) {
                    null -> {
                        // 遍历 Bundle 中所有的键
                        for (key in bundle.keySet()) {
                            // 检查当前键是否是 "movieid"
                            if (key != null && key.contentEquals("movieid")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString(key) ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["movieid"] = value
                            }
                            if (key != null && key.contentEquals("isshortfilm")) {
                                // 从 Bundle 中获取该键对应的值
                                val value = bundle.getString("isshortfilm") ?: ""
                                // 将键值对添加到 HashMap 中
                                extraStr["isshortfilm"] = value
                            }
                        }
                    }

                    else -> {
                        data = AdsActionValueBean().apply {
                            value = AdsActionValueBean.ValueBean()
                            action = extraOPPO
                            when (action) {
                                "DOWNLOAD_APP" -> {
                                    value.download_type = bundle.getString("download_type")
                                    value.pkg = bundle.getString("package")
                                }

                                "WEB" -> {
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "OPEN_KEFU" -> {
                                }

                                "OPEN_PAGE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                }

                                "MOVIE" -> {
                                    value.value = bundle.getString("value") ?: ""
                                    value.is_short_flim = bundle.getString("isshortfilm")?.contentEquals("1") ?: false
                                }

                                "OPEN_APP" -> {
                                }

                                "SHOW_VIP" -> {
                                    value.show_vip = bundle.getString("show_vip")
                                }

                                "OPEN_MINI_RPOGRAM" -> {
                                    value.ghid = bundle.getString("ghid")
                                    value.miniprogram_pages = bundle.getString("page")
                                }
                            }
                        }
                    }
                }

            }
        }

        // The oppo/huawei/honor messages without an action carry only a title's id
        if (data == null && extraStr.containsKey("movieid")) data = AdsActionValueBean().apply {
            action = "MOVIE"
            // Example: extras with movieid "42" and isshortfilm "1" but no action give action
            // MOVIE, value "42" and is_short_flim true.
            value = AdsActionValueBean.ValueBean().apply { value = extraStr["movieid"]; is_short_flim = extraStr["isshortfilm"] == "1" }
        }
        return data
    }

    /**
     * Holds the ad chosen by loadAds; the Glide listener and the countdown read it later, so it
     * must be set before the image request starts.
     */
    var adsObject: AdsBean? = null
    var main_activity_is_started = false
        get() {
            return field
        }
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application as App

        //自定义客服监听器
        installCustomerServiceClickListener(app)

        // Parsed first, before any preference or network work, so the routing callback later in
        // onCreate sees the push action that launched this screen.
        val adsAction = getExtraData()

        // Stored globally here, before the launch block, so later code can read the group.
        AppContext.brand_rom = getRom()

        //隐藏通知栏和虚拟键盘
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        //初始化语言
        if (LanguageUtils.getAppliedLanguage()?.language.orEmpty().isEmpty()) {
            // With no applied language, the flag is set to true and simplified Chinese is applied;
            // otherwise the flag is true unless the applied language code is "ug".
            AppConfig.language_isug = true
            LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
        } else {
            AppConfig.language_isug = LanguageUtils.getAppliedLanguage()?.language.contentEquals("ug").not()
        }

        // loadAds is only declared here. It runs later from one of the two privacy-flag paths,
        // after is_children_mode and the login data below have been loaded, because it depends on
        // both.
        launch({

            //初始化开屏广告
            suspend fun loadAds() {

                // Children mode skips ads entirely: after a fixed 1.5 s pause the screen goes
                // straight to MainActivity, and the return keeps the rest of loadAds from running.
                if (AppContext.is_children_mode) {

                    delay(1500L)

                    binding.jump.gone()
                    countDownTimer?.cancel()

                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()

                    return
                }

                // 使用prefGet获取保存的广告列表
                val localAdList = prefGet(AppPref.SPLASH_SCREEN_ADS_LIST, "")
                val localAds = prefGet(AppPref.SPLASH_SCREEN_ADS, "")

                // The stored single ad is parsed first; malformed JSON is caught and treated as no
                // ad instead of stopping startup.
                val adObj: AdsBean? = if (localAds.isNotEmpty()) {

                    val type = object : TypeToken<AdsBean>() {
                    }.type
                    try {
                        Gson().fromJson(localAds, type)
                    } catch (e: Exception) {

                        null
                    }
                } else {
                    null
                }

                // 优先使用localAdList
                val ads = if (localAdList.isNotEmpty()) {
                    // A parsed list takes priority and replaces adObj even when filtering leaves
                    // nothing. Example: three ads, two "once" ads already shown and the third
                    // dropped by the VIP filter, leave an empty list, so randomOrNull gives null
                    // and the single stored ad is not used.
                    val type = object : TypeToken<List<AdsBean>>() {}.type
                    try {
                        Gson().fromJson<List<AdsBean>>(localAdList, type)
                    } catch (e: Exception) {

                        null
                    }
                } else {
                    null
                }

                adsObject = adObj
                if (null != ads) {

                    val bean = AppContext.loginData?.user

                    // Logged-in users (positive id) get an extra filter that keeps an ad only if
                    // is_show_vip is set or the user's vipIsValid is false; guests get only the
                    // frequency filter.
                    if (null != bean && bean.id > 0) {

                        //按展示频率过滤广告
                        var newAds = ads.filter { checkAdFrequency(it) }

                        //过滤vip
                        newAds = newAds.filter { it.is_show_vip || !bean.vipIsValid }

                        // One surviving ad is picked at random on each launch.
                        adsObject = newAds.randomOrNull()

                    } else {
                        //按展示频率过滤广告
                        val newAds = ads.filter { checkAdFrequency(it) }
                        adsObject = newAds.randomOrNull()
                    }

                }

                // With no ad to show, the skip button is hidden and loadSplashAd takes over; the
                // return means no local countdown is created.
                if (adsObject == null) {

                    binding.jump.gone()
                    countDownTimer?.cancel()

                    loadSplashAd()

                    return
                }

                // 没有图片时只启动倒计时
                if (!adsObject?.image_url.isNullOrEmpty()) {

                    // The 1 s pause comes before the skip button appears and before the image
                    // starts loading.
                    delay(1000L)

                    binding.jump.show()

                    val gfile = adsObject!!.image_url ?: ""
                    // The current drawable stays as the placeholder so the view does not go blank
                    // while loading, and the new image fades in over 300 ms.
                    Glide.with(this@SplashActivity).load(gfile).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(binding.image.drawable)
                        .transition(DrawableTransitionOptions.withCrossFade(300)).listener(
                            object : RequestListener<Drawable> {
                                // Returning false from both callbacks lets Glide still apply the
                                // loaded image or its error handling to the view itself.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The impression is recorded only once the image is ready, so
                                    // a failed load does not use up a once or daily ad.
                                    adsObject?.let { saveAdShownTime(it) }
                                    return false
                                }
                            }
                        ).into(binding.image)

                    // Tapping the image forwards to the skip button's click handler. That handler
                    // is installed only on the path where the stored privacy flag is false, so on
                    // the other path the tap triggers nothing.
                    binding.image.click { _ ->
                        binding.jump.performClick()
                    }
                }

                // play_time is in seconds: play_time 5 gives a 5000 ms countdown ticking each
                // second, and onFinish then opens MainActivity. Ads without an image still reach
                // this step and hold the screen for play_time.
                countDownTimer =
                    object : CountDownTimer(adsObject!!.play_time * 1000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    MainActivity::class.java
                                )
                            )
                            finish()
                        }
                    }.start()

            }

            // Loaded before loadAds can run, because loadAds checks is_children_mode first.
            AppContext.is_children_mode = prefGet(AppPref.CHILDREN_MODE, false)

            // Defaults to true when unset and is then saved as false, so only the very first
            // launch reads true.
            AppContext.is_first_open_app = 
                prefGet(
                    booleanPreferencesKey("is_first_open_app"),
                    true
                )
            
            if (AppContext.is_first_open_app) {
                prefSet(
                    booleanPreferencesKey("is_first_open_app"),
                    false
                )
            }

            // Night mode is forced off on every launch: through
            // UiModeManager.setApplicationNightMode on API 31 and above, and through
            // AppCompatDelegate on older releases.
            AppConfig.isNight = false

            //关闭夜间模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getSystemService(UI_MODE_SERVICE) as UiModeManager).setApplicationNightMode(
                    UiModeManager.MODE_NIGHT_NO
                )
            } else {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }

            //读取登录信息
            val userInfo = prefGet(AppPref.LOGIN_DATA, "")
            // Restored before loadAds runs so its VIP filter can read AppContext.loginData; an
            // empty string means no stored login and leaves the globals untouched.
            if (userInfo.isNotEmpty()) {
                val loginDataStore = Gson().fromJson(userInfo, LoginResultBean::class.java)
                AppContext.token = loginDataStore.token
                AppContext.loginData = loginDataStore
                AppContext.userInfo = loginDataStore.user
            }

            // The stored flag defaults to true, so this branch runs only after false has been
            // saved. It sets AppContext.privacy_policy to true and does the full startup with SDK
            // setup and push routing; the else branch goes straight to loadAds.
            if (!prefGet(AppPref.privacy_policy, true)) {
                AppContext.privacy_policy = true

                // The skip handler cancels the countdown before leaving, so its onFinish cannot
                // start a second MainActivity.
                binding.jump.click { _ ->
                    countDownTimer?.cancel()

                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }

                // Failures from either request are only logged, so a network error does not stop
                // startup.
                try {
                    api_get_user_info()
                    AppHttpClient.api.is_simple_mode()
                } catch (e: Exception) {
                    AppLog.d(e.message ?: "")
                }

                //初始化广告SDK
                initBytedanceAD()

                // The routing below runs inside the callback given to startBytedanceAd; a null
                // adsAction becomes an empty action and falls through to the normal ad path.
                startBytedanceAd {
                    when (adsAction?.action ?: "") {

                        "OPEN_MINI_RPOGRAM" -> {
                            // Requires either ghid or miniprogram_pages; with neither,
                            // MainActivity opens instead. The action is passed on as JSON under
                            // "data", with "main" set to true.
                            if (!adsAction?.value?.ghid.isNullOrEmpty() || !adsAction?.value?.miniprogram_pages.isNullOrEmpty()) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        HongbaoActivity::class.java
                                    ).apply {
                                        putExtra("data", Gson().toJson(adsAction))
                                        putExtra("main", true)
                                    }
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            finish()
                        }

                        "DOWNLOAD_APP", "WEB", "OPEN_PAGE", "MOVIE" -> {
                            // Either a non-empty pkg or a non-empty value is enough. For example,
                            // a MOVIE action with value "42" goes to SplashFatherActivity with its
                            // JSON under "data".
                            if (!adsAction?.value?.pkg.isNullOrEmpty() || !adsAction?.value?.value.isNullOrEmpty()) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        SplashFatherActivity::class.java
                                    ).apply {
                                        putExtra("data", Gson().toJson(adsAction))
                                        putExtra("main", true)
                                    }
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            finish()
                        }

                        "SHOW_VIP" -> {
                            // SHOW_VIP needs no value check and hands the bean itself to
                            // MainActivity under "ads_action_value".
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    MainActivity::class.java
                                ).putExtra("ads_action_value", adsAction)
                            )
                            finish()
                        }

                        else -> {
                            //普通加载
                            lifecycleScope.launch {
                                // OPEN_KEFU, OPEN_APP, unknown actions and no action at all end up
                                // here and show a splash ad as usual.
                                loadAds()
                            }
                        }
                    }
                }
            } else {
                AppContext.privacy_policy = false

                // The skip button stays hidden on this path; loadAds shows it again only when the
                // chosen ad has an image.
                binding.jump.gone()

                // api_get_user_info switches to IO for the request itself and sets LiveData on
                // the main thread.
                api_get_user_info()

                // Ads load right away here without SDK setup or push routing, so adsAction is not
                // used on this path.
                lifecycleScope.launch {
                    loadAds()
                }
            }

        })

    }

    //初始化个人信息
    suspend fun initUserInfo() {
        // Does the same restore as onCreate but leaves AppContext.userInfo as it is, then requests
        // fresh user info.
        val userInfo = prefGet(AppPref.LOGIN_DATA, "")
        if (userInfo.isNotEmpty()) {

            val loginDataStore = Gson().fromJson(userInfo, LoginResultBean::class.java)
            AppContext.token = loginDataStore.token
            AppContext.loginData = loginDataStore
        }

        api_get_user_info()
    }

    /**
     * Keys are built from the ad id: id 7 gives "splash_screen_ad_7_shown" and
     * "splash_screen_ad_7_last_shown". A null frequency_type counts as "always", which always
     * passes.
     */
    private suspend fun checkAdFrequency(ads: AdsBean): Boolean {
        val adKey = "splash_screen_ad_${ads.id}"
        val frequencyType = ads.frequency_type ?: "always"

        return when (frequencyType) {
            "once" -> {
                // 检查是否已经展示过
                !prefGet(booleanPreferencesKey("${adKey}_shown"), false)
            }
            "daily" -> {
                // 检查距离上次展示是否已超过24小时
                val lastShown = prefGet(longPreferencesKey("${adKey}_last_shown"), 0L)
                // The stored default of 0 lets a never-shown daily ad pass; otherwise at least
                // 86,400,000 ms must have passed, so an ad shown 23 h ago fails and one shown 25 h
                // ago passes.
                System.currentTimeMillis() - lastShown >= 24 * 60 * 60 * 1000 // 24小时的毫秒数
            }
            else -> true // "always" or any other case
        }
    }

    /**
     * Writes to the same keys that checkAdFrequency reads, but only for "once" and "daily", so
     * "always" ads leave no record. The write runs in lifecycleScope, so the Glide callback that
     * calls this returns without waiting for it.
     */
    fun saveAdShownTime(ads: AdsBean) {
        val adKey = "splash_screen_ad_${ads.id}"
        val type = ads.frequency_type ?: "always"
        lifecycleScope.launch {
            when (type) {
                "once" -> {
                    // 标记广告已展示
                    prefSet(booleanPreferencesKey("${adKey}_shown"), true)
                }

                "daily" -> {
                    // 保存当前时间戳
                    prefSet(
                        longPreferencesKey("${adKey}_last_shown"),
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * Reads the same "key_message" MiPushMessage as getExtraData, but only writes its title,
     * content, description and extra map to AppLog; it builds and routes no action.
     */
    private fun handleXiaomiPushMessage() {
        if (intent == null) return

        // 获取Intent中的推送消息数据
        val message = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("key_message", MiPushMessage::class.java)
            } else {
                it.getSerializableExtra("key_message") as? MiPushMessage
                TODO("VERSION.SDK_INT < TIRAMISU")
            }
        }

        message?.let {


            val content = it.content
            val extra = it.extra

            val title = it.title
            val description = it.description


            // 打印消息内容
            AppLog.d("收到小米推送消息:")
            AppLog.d("标题: $title")
            AppLog.d("内容: $content")
            AppLog.d("描述: $description")
            AppLog.d("额外参数: $extra")




            // 遍历并打印 extra 参数中的每一项
            extra?.forEach { (key, value) ->
                AppLog.d("Extra参数 - $key: $value")
            }

        }
    }

}
