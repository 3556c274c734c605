/*
 * A view-bound activity that only inflates its layout; onCreate adds nothing beyond the base class
 * setup, so no view behavior is wired.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageYaokongBinding

class YaokongPage : BaseViewBindingActivity<PageYaokongBinding>() {

    override fun initBinding(): PageYaokongBinding {
        return PageYaokongBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
