/*
 * Hosts the PageIntegralBinding layout. onCreate only calls super, so this screen loads no data
 * and sets up no listeners.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageIntegralBinding

class PageIntegral : BaseViewBindingActivity<PageIntegralBinding>() {
    override fun initBinding(): PageIntegralBinding {
        return PageIntegralBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
