/*
 * Shows a paged list of help entries and the support contact details that come back with each
 * page. initList fetches 15 rows at a time through AppHttpClient and converts the response into
 * HelpList. The first page replaces the adapter's contents and later pages are appended to them.
 * Each successful load also stores contact_time and contact_tel, which OnCreatePopupAction reads
 * when it fills its dialog and places the call. Tapping a row opens CommonWebView with the entry's
 * title and content, chosen by isUg().
 */
package com.pribedor.kino.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter4.loadState.LoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showRequestCallPhonePermissionDialog
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.HelpList
import com.pribedor.kino.databinding.PageHelpBinding
import com.pribedor.kino.extensions.openCustomerService
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpPage : BaseListActivity<PageHelpBinding,HelpList.DataBean>() {

    override fun initBinding() =  PageHelpBinding.inflate(layoutInflater)

    override fun createAdapter() = createRecyclerAdapter<HelpList.DataBean>(R.layout.item_help_list)
    {

        // The number shown is 1-based, so position 0 is labelled "1".
        onBindViewHolder { holder, pos, item ->

            holder.setText(R.id.index, (pos+1).toString())

            holder.itemView.click {

                // A row whose item is null does nothing when tapped.
                item?.apply {
                    startActivity(Intent(this@HelpPage,CommonWebView::class.java)
                        .putExtra("title",if(isUg()) name else cn_name)
                        .putExtra("type","data")
                        .putExtra("data",if(isUg())content else cn_content))
                }

            }

            holder.setText(R.id.title_tv, (if (isUg()) item?.name else item?.cn_name).toString())

        }

    }

    /**
     * Zero-based page counter. The request offset is page * 15, so page 2 asks for rows starting
     * at index 30.
     */
    var page = 0

    /**
     * The loading state is shown only when loading is true. Every call in this class uses the
     * default false, because onCreate has already shown it.
     */
    suspend  fun initList(loading : Boolean = false) {

        val map = hashMapOf<String,Any>()

        map["index"] = page * 15
        map["count"] = 15

        launch({

            if(loading) binding.emptyLayout.showLoading()

            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_help_list(map)
            }

            result.success {

                binding.emptyLayout.showContent()

                // Serializing result.data and parsing it again converts the untyped payload into a
                // HelpList.
                val list = Gson().fromJson<HelpList>(
                    Gson().toJson(result.data),
                    object : TypeToken<HelpList>(){}.type
                )

                // Every successful page overwrites these fields, so they always hold the values
                // from the latest response.
                contact_time = list.contact_time
                contact_tel = list.contact_tel

                // Page 0 replaces the list, so a retry on the first page does not duplicate rows.
                if(page<=0){
                    adapter.submitList(list.data)
                }else{
                    adapter.addAll(list.data)
                }

                // A page with fewer than 15 rows ends paging. For example, 9 rows gives
                // NotLoading(true), so no further load-more is triggered.
                adapterHelper.trailingLoadState = LoadState.NotLoading((list.data?.size ?: 0) < 15) ;

            }.err {

                // The retry reloads with the current value of page, so it fetches the same offset
                // again.
                it.handleException(binding.emptyLayout){
                    lifecycleScope.launch {
                        initList()
                    }
                }

            }

        }, {

            it.handleException(binding.emptyLayout){
                lifecycleScope.launch {
                    initList()
                }
            }

        }) {

            // loaded() runs last whether the request succeeded or failed.
            loaded()

        }

    }

    /**
     * Both values stay empty until the first successful load.
     */
    var contact_time = ""; var contact_tel = ""

    override fun onLoadMore() {
        super.onLoadMore()
        // The counter is advanced before the fetch, so initList requests the next offset.
        page++
        lifecycleScope.launch {
            initList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar
            .with(this)
            .statusBarDarkFont(statusBarDarkFont)
            .init()

        binding.emptyLayout.showLoading()

        binding.sendFeedback.click {
            startActivity(Intent(this@HelpPage, SendFeedbackPage::class.java))
        }

        binding.bottom.click {
            openCustomerService()
        }

        lifecycleScope.launch {
            initList()
        }

    }


}

/**
 * Fills a popup with the contact details stored on the given HelpPage and wires its close and call
 * buttons.
 */
private class OnCreatePopupAction(private val page : HelpPage) : Function1<AppBasePopupDialog, Unit> {

    override fun invoke(dialog: AppBasePopupDialog) {
    
        dialog.apply {

            onCreate {

                findViewById<TextView>(R.id.working_hours).text = page.contact_time
                findViewById<TextView>(R.id.phone_tv).text = page.contact_tel

                findViewById<View>(R.id.close).click {
                    dismiss()
                }

                findViewById<View>(R.id.call).click {
                    showRequestCallPhonePermissionDialog(topActivity()) {

                        // Without CALL_PHONE the handler only asks for the permission and returns.
                        // The number is dialled only when call is tapped again after the
                        // permission has been granted.
                        if (ActivityCompat.checkSelfPermission(
                                page,
                                Manifest.permission.CALL_PHONE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                .request()
                            return@showRequestCallPhonePermissionDialog
                        }

                        // Dials whatever contact_tel holds at the moment of the tap.
                        PhoneUtils.call(page.contact_tel)

                    }
                }

            }

        }

    }

}
