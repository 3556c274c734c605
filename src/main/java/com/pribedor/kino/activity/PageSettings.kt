/*
 * Settings screen that wires its rows to navigation, logout, language choice, day/night theme and
 * cache cleanup. The theme is persisted as AppPref.NIGHT_MODE (2 night, 1 day, 0 follow system)
 * and mirrored in AppConfig.isNight, the selected state of the two theme views and the auto
 * switch. The flag field lets the switch listener ignore the isChecked changes made by
 * setNightMode, setNoNightMode and setAutoNightMode. Cache size comes from a recursive walk of
 * cacheDir, formatted by Formatter and split into a rounded number and a unit kept in fileType, so
 * loadCache must run before fileType is read.
 */
package com.pribedor.kino.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.getStatusBarDarkFont
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageSettingsBinding
import com.pribedor.kino.popup.checkLoginDialog
import java.io.File
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageSettings :BaseViewBindingActivity<PageSettingsBinding>() {

    var open_notification_switch_is_program_changed = false //程序改变了Switch开关
    /**
     * Gate for the auto-night switch listener: true means the next change comes from the user;
     * each theme setter clears it first and sets it back to true only at the end of its coroutine.
     */
    var flag = true
    var first_load = false
    override fun initBinding(): PageSettingsBinding =PageSettingsBinding.inflate(layoutInflater)

    /**
     * Registers all click handlers once. The theme handlers are registered inside a coroutine, so
     * they only become active after the stored night mode has been read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar font colour comes from getStatusBarDarkFont so it stays readable on the
        // current theme.
        val status_darkfont=  getStatusBarDarkFont()
        ImmersionBar.with(this).statusBarDarkFont(status_darkfont).init()

        binding.back.click {
            finish()
        }

        // Child mode and user info are only reachable through checkLoginDialog, which runs the
        // lambda when the login check passes.
        binding.childrenMode.click{
            checkLoginDialog {
                startActivity(Intent(this, ChildrenModeWarningPage::class.java))
            }
        }

        binding.userInfoBox.click {
            checkLoginDialog {
                startActivity(Intent(this, UserInfoActivity::class.java).apply {
                    putExtra("extra_show_more_menu", true) // 标记需要显示浮动菜单
                })
            }

        }


        // Clears the persisted login data and the in-memory session, then nulls the shared
        // user_info in the application view model so screens observing it see a logged-out user.
        // prefSet is called from a coroutine, so finish() runs only after it.
        binding.logout.click {
            lifecycleScope.launch {
                prefSet(AppPref.LOGIN_DATA,"")
                AppContext.token =""
                AppContext.loginData =null
                AppContext.userInfo = null
                //清空用户数据
                (topActivity().application as App).appViewModel.user_info.value = null

                finish()


            }

        }




        /**
         * 语言管理
         */

        val language: String = LanguageUtils.getAppliedLanguage().language
        // The row title is one of two fixed strings, chosen by whether the applied locale's
        // language code is "ug".
        if (language.contentEquals("ug") ){
            binding. languageTitle.text = "\u7b80\u4f53\u4e2d\u6587"
        }else{
            binding. languageTitle.text = "\u0626\u06c7\u064a\u063a\u06c7\u0631\u0686\u06d5"
        }





        // 权限管理
        binding.permissionManage.click {
            val intent = Intent(this, PermissionPage::class.java)
            startActivity(intent)
        }

        binding.language.click {
            val activityList: MutableList<Activity> = ActivityUtils.getActivityList()
            println(activityList)


            // Bottom sheet for choosing the language. Each option's selected state is set from the
            // applied locale. Tapping an option records AppConfig.language_isug and applies that
            // option's locale through LanguageUtils.
            createBottomPopup(
                layoutId = R.layout.dialog_select_language
            ) {
                onCreate {
                    findView(R.id.close).click {
                        dismiss()
                    }

                    val uy = findTextView(R.id.ug)
                    val zh = findTextView(R.id.zh)
                    zh.isSelected = LanguageUtils.getAppliedLanguage()?.language?.contentEquals("ug") ?: false
                    uy.isSelected = LanguageUtils.getAppliedLanguage() == Locale.SIMPLIFIED_CHINESE


                    // zh
                    uy.click {
                        AppConfig.language_isug = true
                        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE,true)
                    }

                    //uy
                    zh.click {
                        AppConfig.language_isug = false
                        LanguageUtils.applyLanguage(Locale("ug"),true)
                    }
                }
            }
        }

//        defaultNightMode 2 夜间 1日间 0 跟随系统
        lifecycleScope.launch {
            // The default of 1 means day mode when nothing is stored. Any other value besides 2,
            // including 0 (auto), selects the day view here; the auto switch is not set from the
            // stored value.
            val night_mode= prefGet(AppPref.NIGHT_MODE, 1)
            when(night_mode){
                2 ->{//夜间

                    binding.yejianMoshi.isSelected =true

                    binding.rijianMoshi.isSelected =false
                    AppConfig.isNight = true
                }
                else ->{//日间
                    binding.rijianMoshi.isSelected =true
                    binding.yejianMoshi.isSelected =false

                    AppConfig.isNight = false
                }
            }

            // Acts only while flag is true and clears it before calling a setter. When auto is
            // turned off, the explicit mode follows the current configuration so the visible theme
            // does not jump. Example: unchecking while the system is dark calls setNightMode,
            // which stores 2; its isChecked = false runs while flag is still false and is ignored.
            binding.switchAutoNight.setOnCheckedChangeListener { _, isCheck ->

                if (flag) {
                    flag = false
                    AppLog.d("night mode isCheck:" + isCheck)
                    if(isCheck){
                        flag = false
                        setAutoNightMode()
                    }else{
                        if (isNightModeActive()) {

                            flag = false

                            setNightMode()
                        }else{
                            flag = false
                            setNoNightMode()
                        }
                    }

                    return@setOnCheckedChangeListener
                }
            }

            // These views update their selection at once. The setter then persists the mode and
            // applies it.
            binding.yejianMoshi.click {
                //设置变更夜间主题
                binding.yejianMoshi.isSelected =true

                binding.rijianMoshi.isSelected =false
                flag = false
                setNightMode()
            }

            binding.rijianMoshi.click {

                //设置变更日间主题
                binding.rijianMoshi.isSelected =true
                binding.yejianMoshi.isSelected =false
                flag = false

                setNoNightMode()
            }


        }

        // The surrounding layouts rely on the setters to update the selection, which happens
        // inside the setter's coroutine.
        binding.yejianMoshiLayout.click {
            //设置变更夜间主题
            flag = false
            setNightMode()
        }

        binding.rijianMoshiLayout.click {
            //设置变更日间主题
            flag = false
            setNoNightMode()
        }

         binding.aboutApp.click {
             startActivity(Intent(this, AboutAppPage::class.java))
         }





        lifecycleScope.launch {

            delay(500)
            first_load =true
        }

        // A size that rounds to 0 only shows a toast. Otherwise the popup counts up from 0 to the
        // current size. Clear starts a reverse count from the size read before deletion, deletes
        // the files, disables the button and sets the screen label to "0KB".
        binding.memoryBox.click {
            /**
             * 清理缓存
             */
            if(loadCache() <= 0){

                showToast(getString(R.string.return_clean))
            }else{

                createPopup(
                    layoutResId = R.layout.clear_memory_layout
                ) {

                    onCreate {
                        animateCacheDialog(this,0,loadCache())
                        findViewById<View>(R.id.close).click {

                            dismiss()
                        }

                        findViewById<View>(R.id.clear_memory).click {
                            animateCacheDialog(this,loadCache(),0,true)
                            val dir = cacheDir
                            clearCache(dir)

                            lifecycleScope.launch {
                                delay(2000)
                            }

                            findViewById<ShapeTextView>(R.id.clear_memory).isClickable =false
                            findViewById<ShapeTextView>(R.id.clear_memory).text = getString(R.string.clean_ok)

                            binding.memoryTv.text = "0KB"
                        }
                    }
                }



            }


        }

        // The template is evaluated left to right, so loadCache() updates fileType before it is
        // appended. Example: 1.5 MB gives "2MB".
        binding.memoryTv.text ="${loadCache()}$fileType"


    }



    /**
     * Checked on every resume so the logout row matches login state that may have changed in
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        if (AppContext.loginData == null){
            binding.logout.gone()
        }else{
            binding.logout.show()
        }


    }

    private fun isNightModeActive(): Boolean {
        // uiMode packs several flags; masking keeps only the night bits. Example: 0x21 & 0x30 =
        // 0x20, which is UI_MODE_NIGHT_YES.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
            // 未定义时由系统配置判断（Android 11+）
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    resources.configuration.isNightModeActive
        }
        return nightMode == Configuration.UI_MODE_NIGHT_YES

    }



    /**
     * Persists 2, then applies night mode through UiModeManager on Android 12+ or
     * AppCompatDelegate below. It then syncs AppConfig and the views. flag is set back to true
     * last, so unchecking the switch here does not trigger the listener.
     */
    private fun setNightMode() {

        //应用设置深色主题
        lifecycleScope.launch {
            prefSet(AppPref.NIGHT_MODE,2)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+直接调用setApplicationNightMode
                val uiManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            }

            AppConfig.isNight = true
            binding.yejianMoshi.isSelected =true
            binding.rijianMoshi.isSelected =false
            binding.switchAutoNight.isChecked =false
            flag = true
        }
    }

    /**
     * Same sequence as setNightMode, but it stores 1 and applies the "no" mode.
     */
    private fun setNoNightMode() {

        lifecycleScope.launch {
            prefSet(AppPref.NIGHT_MODE,1)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+直接调用setApplicationNightMode
                val uiManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
              }
            AppConfig.isNight = false
            binding.yejianMoshi.isSelected =false
            binding. rijianMoshi.isSelected =true
            binding.switchAutoNight.isChecked =false
            flag = true
        }
    }

    /**
     * AppConfig.isNight is set to false immediately. Applying MODE_NIGHT_AUTO or
     * MODE_NIGHT_FOLLOW_SYSTEM and the view updates happen in the callback passed to prefSet,
     * after 0 is stored. Checking the switch there is ignored because flag stays false until the
     * end.
     */
    private fun setAutoNightMode() {
        AppConfig.isNight = false
        lifecycleScope.launch {


            prefSet(AppPref.NIGHT_MODE,0){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+直接调用setApplicationNightMode
                    val uiManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
                }else{

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                binding.yejianMoshi.isSelected =false
                binding.rijianMoshi.isSelected =false
                binding.switchAutoNight.isChecked =true
                flag = true
            }


        }


    }


    /**
     * 属性动画
     * start, end: 缓存数值的起止值
     * Boolean isRortate 为 true 时反向旋转
     */
    private fun animateCacheDialog(dialog: AppBasePopupDialog,start:Int,end:Int,isRortate:Boolean = false){
        // The dialog passed in must contain memory_iv_one, memory_iv_two and memory_tv.
        val memory_iv_one = dialog.findViewById<ImageView>(R.id.memory_iv_one)
        val memory_iv_two = dialog.findViewById<ImageView>(R.id.memory_iv_two)
        val memory_tv = dialog.findViewById<TextView>(R.id.memory_tv)


        // The number counts from start to end over 2 s. Example: 0 to 12 with fileType "MB" shows
        // "0.0 MB" up to "12.0 MB".
        val animator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            duration = 2000 // 动画持续时间
            // 可以通过 addUpdateListener 来获取动画的实时更新值
        }

        // The two icons spin two full turns (720°) in opposite directions. isRortate swaps the
        // start and end of both, so each spins the other way.
        val animator_one = ValueAnimator.ofFloat(if (isRortate) 720.0f else 0.0f, if (isRortate) 0.0f else 720.0f).apply {
            duration = 2000 // 动画持续时间
            interpolator = AccelerateDecelerateInterpolator()
        }

        val animator_two = ValueAnimator.ofFloat(if (isRortate) 0.0f else 720.0f, if (isRortate) 720.0f else 0.0f).apply {
            duration = 2000 // 动画持续时间
            interpolator = AccelerateDecelerateInterpolator()
        }


        animator_one.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            memory_iv_one.rotation =animatedValue
        }

        animator_two.addUpdateListener {
            val animatedValue = it.animatedValue as Float

            memory_iv_two.rotation =animatedValue
        }


        animator_one.start()
        animator_two.start()

        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            // fileType is read on every frame, so a loadCache call made while the animation runs
            // changes the unit shown partway through.
            memory_tv.text = "${String.format("%.1f $fileType",animatedValue)}"
        }


        animator.start()
    }



    fun clearCache(dir: File) {
        deleteFiles(dir) // 清理缓存文件
    }

    var fileType = "B"
    /**
     * Sums file lengths recursively. Example: a directory holding files of 100 and 200 bytes and a
     * subdirectory with a 50-byte file returns 350.
     */
    fun getDirSize(file: File): Long {

        return if (file.isDirectory) {

            var totalSize: Long = 0
            for (child in file.listFiles()) {

                totalSize += getDirSize(child)
            }
            totalSize
        } else {
            file.length()
        }

    }

    fun loadCache():Int {
        val cacheDir: File = cacheDir
        val fileSize: Long = getDirSize(cacheDir)

        // Formatter returns a localized "number unit" string, for example "1.5 MB", which is split
        // on the space.
        val s = Formatter.formatFileSize(
            this,
            fileSize
        )
        val split: List<String> = s.split(" ")
        // Without a unit part, fileType keeps its previous value, initially "B".
        if(split.size > 1) {
            fileType = split[1]
        }


        val sss = split[0]

        // Only digits and dots are kept, and an unparsable result becomes 0.0. Rounding up means
        // any non-zero amount reports at least 1. Example: "1.5" gives 2.
        val numericString = sss.replace("[^\\d.]".toRegex(), "")

        val unit = numericString.toDoubleOrNull() ?: 0.0
        //转成向上取整的数字

        return ceil(unit).toInt()

    }


    /**
     * Deletes only files, descending into subdirectories; the directories themselves are left in
     * place. It then calls loadCache so fileType matches the remaining size. It returns true
     * whatever the outcome of each delete.
     */
    fun deleteFiles(path: File):Boolean {
        if (path.exists()) {
            path.listFiles()!!.forEach {
                if (it.isDirectory) {
                    deleteFiles(it)
                } else {
                    it.delete()
                }

            }
            loadCache()
        }

        return true
    }

}
