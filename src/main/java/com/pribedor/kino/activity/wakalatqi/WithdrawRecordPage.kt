/*
 * Shows a withdrawal-record list whose rows come from the shared TempDatas.data100 list, each
 * inflated from item_withdraw_record; no row binding is given, so rows show the layout as
 * inflated.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.temp.TempDatas
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageWithdrawRecordBinding

class WithdrawRecordPage : BaseViewBindingActivity<PageWithdrawRecordBinding>() {

    override fun initBinding(): PageWithdrawRecordBinding {
        return PageWithdrawRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is not stored in a field, so the recycler view is the only holder of it.
        binding.recyclerView.adapter = createRecyclerAdapter(
            this,
            R.layout.item_withdraw_record,
            TempDatas.data100
        ){

        }
    }

}
