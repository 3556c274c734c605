/*
 * Reads the stored CHILDREN_MODE flag, defaulting to false, and fills the title and confirm button
 * with one of two fixed text pairs for that state. The confirm button opens
 * ChildrenModePasswordPage and finishes this page, so back navigation skips it. The flag is read
 * in a coroutine, so the texts are set after onCreate returns.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageChildrenModeWarningBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ChildrenModeWarningPage : BaseViewBindingActivity<PageChildrenModeWarningBinding>() {

    override fun initBinding() = PageChildrenModeWarningBinding.inflate(layoutInflater)

    /**
     * Stays false until prefGet returns; nothing here writes it back to storage.
     */
    var currentState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        lifecycleScope.launch {
            currentState =
                prefGet(this@ChildrenModeWarningPage, AppPref.CHILDREN_MODE, false)
            // True and false each get their own title and button text; no other view changes.
            if (currentState) {
                binding.stateTitle.text = "\u064a\u0627\u0634 \u0626\u06c6\u0633\u0645\u06c8\u0631\u0644\u06d5\u0631 \u06be\u0627\u0644\u0649\u062a\u0649 \u0626\u06c7\u0686\u06c7\u0642"
                binding.confirm.text = "\u064a\u0627\u0634-\u0626\u06c6\u0633\u0645\u06c8\u0631\u0644\u06d5\u0631 \u06be\u0627\u0644\u0649\u062a\u0649\u0646\u0649 \u062a\u0627\u0642\u0627\u0634"
            } else {
                binding.stateTitle.text = "\u064a\u0627\u0634 \u0626\u06c6\u0633\u0645\u06c8\u0631\u0644\u06d5\u0631 \u06be\u0627\u0644\u0649\u062a\u0649 \u062a\u0627\u0642\u0627\u0642"
                binding.confirm.text = "\u064a\u0627\u0634-\u0626\u06c6\u0633\u0645\u06c8\u0631\u0644\u06d5\u0631 \u06be\u0627\u0644\u0649\u062a\u0649\u0646\u0649 \u0626\u06d0\u0686\u0649\u0634"
            }
        }
        binding.confirm.click {
            // Navigation does not check currentState, so a tap before the flag loads still opens
            // the password page.
            lifecycleScope.launch {
                startActivity(Intent(this@ChildrenModeWarningPage, ChildrenModePasswordPage::class.java))
                finish()
            }
        }
    }
}
