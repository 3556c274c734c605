/*
 * Shows a screen whose layout comes from the generated page binding, and after the base activity's
 * setup replaces only the app bar title with a string resource.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageAppTaxwikatBinding

class AppTaxwikatPage : BaseViewBindingActivity<PageAppTaxwikatBinding>() {
    override fun initBinding(): PageAppTaxwikatBinding = PageAppTaxwikatBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appbar.title.text = getString(R.string.pribedor_app_taxwikati)
    }
}
