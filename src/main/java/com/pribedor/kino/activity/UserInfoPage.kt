/*
 * A view-bound page whose only wired behavior is its back control, which closes the activity; the
 * layout is inflated in initBinding.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.pribedor.common.extensions.click
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageUserInfoBinding

class UserInfoPage : BaseViewBindingActivity<PageUserInfoBinding>() {

    override fun initBinding(): PageUserInfoBinding {
        return PageUserInfoBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // The handler only finishes the page and sets no result for the caller.
            back.click {

                finish()

            }
        }
    }
}
