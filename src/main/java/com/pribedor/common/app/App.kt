/*
 * Application subclass that sets up process-wide state at startup. attachBaseContext runs first
 * and initializes the utility library and language handling. onCreate then publishes the
 * singleton, reads the channel from manifest metadata, creates the shared AppViewModel, replaces a
 * system typeface, records night mode, configures the downloader and installs the simple-mode
 * activity filter. Other code reads the results through App.instance, AppContext and AppConfig.
 */
package com.pribedor.common.app

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.gturedi.views.StatefulLayout
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pribedor.common.viewmodel.AppViewModel

class App : Application() {
    companion object {
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set
    }

    /**
     * Created directly by the factory rather than through a ViewModelStore, so this one instance
     * is shared for the process lifetime.
     */
    lateinit var appViewModel: AppViewModel
    lateinit var wxApi: IWXAPI
    /**
     * Read at click time by the StatefulLayout callback, so it can be set or replaced after
     * startup; while null, clicks do nothing.
     */
    var customerServiceClickListener: View.OnClickListener? = null
    override fun onCreate() {
        super.onCreate()
        instance = this
        StatefulLayout.setCustomerServiceClickListener {
            customerServiceClickListener?.onClick(it)
        }
        AppContext.brand_channel = MetaDataUtils.getMetaDataInApp("APP_CHANNEL")
        appViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(AppViewModel::class.java)
        // Replaces Typeface.MONOSPACE, not the default typeface, with the bundled asset font.
        replaceSystemDefaultFont(applicationContext, "fonts/kowruktom.ttf")
        initNightMode()
        initFileDownloader()
        handleSimpleMode()
    }

    // In simple mode, any resumed activity not in this list is finished
    fun handleSimpleMode() {
        // Dotted entries match ComponentName.shortClassName, which strips the app's package
        // prefix: with package P, P.activity.MainActivity gives .activity.MainActivity. Classes
        // outside the app package keep their full name, hence the two fully qualified entries.
        val simple_mode_allowed_routes = arrayListOf<String>().apply {
            add(".activity.SplashActivity")
            add(".activity.AudioBookPlayPage")
            add(".activity.MainActivity")
            add(".activity.PlayPage")
            add(".activity.ShortVideoPlayPage")
            add(".activity.SearchActivity")
            add(".activity.VideoFilterPage")
            add(".activity.PageSettings")
            add(".activity.ChildrenModeWarningPage")
            add(".activity.ChildrenModePasswordPage")
            add(".activity.UserInfoActivity")
            add(".activity.PermissionPage")
            add(".activity.DeleteAccountActivity")
            add(".activity.AboutAppPage")
            add(".activity.MyOperation")
            add(".activity.HelpPage")
            add(".activity.SendFeedbackPage")
            add(".activity.MyCommentListPage")
            add(".activity.QRCodeActivity")
            add(".activity.DownloadingPage")
            add(".activity.DownloadingEpisodePage")
            add(".activity.PageVip")
            add(".activity.CommonWebView")
            add(".activity.YaokongPage")
            add(".wxapi.WXEntryActivity")
            add(".wxapi.WXPayEntryActivity")
            add("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
            add("com.yalantis.ucrop.UCropActivity")
        }
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // contentEquals requires an exact match, so any activity not listed by exactly
                // this name is rejected.
                val targetClassName = simple_mode_allowed_routes.firstOrNull {
                    (activity.componentName.shortClassName ?: "").contentEquals(it)
                }
                // is_simple_mode is read on each resume, so changing it takes effect at the next
                // resumed activity; it defaults to true, so filtering is active from launch.
                if (targetClassName == null && AppContext.is_simple_mode) {
                    activity.finish()
                }
            }
        })
    }

    fun initFileDownloader() {
        // Timeouts are in milliseconds, so connect and read each allow 15 seconds; commit()
        // applies the configuration.
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection.Creator(
                    FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000).readTimeout(15_000)
                )
            )
            .commit()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the utility library is ready for the MetaDataUtils and
        // ActivityUtils calls there.
        Utils.init(this)
        if (base != null) {
            LanguageUtils.attachBaseContext(base)
        }
    }

    fun initNightMode() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val nightMode = uiModeManager.nightMode
        // Only MODE_NIGHT_YES counts as night; NO, AUTO and other values give false, and this is
        // read once at startup.
        AppConfig.isNight = nightMode == UiModeManager.MODE_NIGHT_YES
    }

    fun replaceSystemDefaultFont(context: Context, fontPath: String) {
        replaceTypefaceField("MONOSPACE", Typeface.createFromAsset(context.getAssets(), fontPath));
    }

    private fun replaceTypefaceField(fieldName: String, value: Typeface?) {
        try {
            // getDeclaredField sees only fields declared on Typeface itself; a missing field or
            // denied access is printed and ignored, leaving the typeface unchanged.
            val defaultField = Typeface::class.java.getDeclaredField(fieldName)
            defaultField.isAccessible = true
            defaultField.set(null, value)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
