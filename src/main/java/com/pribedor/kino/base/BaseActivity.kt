/*
 * Base activity that copies the incoming configuration with font scale forced to 1.0, calls
 * screenSecure() before super.onCreate, applies a fixed theme and sets the view from
 * getContentView() when it is not null. Any view with id back then finishes the activity on click.
 */
package com.pribedor.kino.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pribedor.common.app.App
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.screenSecure
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.R

abstract class BaseActivity @JvmOverloads constructor(layoutRes: Int = 0) : AppCompatActivity(layoutRes) {

    private var contentView: View? = null
    protected open fun getContentView() = contentView

    /**
     * Resolved on first access; throws if the Application object is not an App.
     */
    val appViewModel: AppViewModel by lazy {
        (application as? App)?.appViewModel
            ?: throw IllegalStateException("Application class must be an instance of com.pribedor.common.app.App")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenSecure()
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_LTR)
        // Subclasses override getContentView(); when it returns null, only the layoutRes passed to
        // the constructor, if any, supplies the layout.
        getContentView()?.let {
            setContentView(it)
        }
        findViewById<View>(R.id.back)?.click {
            finish()
        }
    }

    // Disable font scale:
    override fun attachBaseContext(newBase: Context?) {
        val configuration: Configuration? = newBase?.resources?.configuration
        val newConfig = Configuration(configuration)
        newConfig.fontScale = 1.0f
        // The new context's resources use the copied configuration, so every inflated text ignores
        // the system font scale.
        val newCtx = newBase?.createConfigurationContext(newConfig)
        super.attachBaseContext(newCtx)
    }
}
