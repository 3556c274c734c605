/*
 * Shows the user's points history: a total and a list of point entries, each colored by whether it
 * gained or lost points. onCreate builds a recycler adapter over datas, attaches it and starts
 * LoadData, which shows a loading state, fetches on the IO dispatcher and then updates views. An
 * expired login clears the stored login and token, shows a toast and closes the screen. A failed
 * request shows an error with a retry that calls LoadData again, and a successful one fills the
 * total and the list.
 */
package com.pribedor.kino.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.PointsDetail.ListBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.handleException
import com.pribedor.common.http.isSuccess
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PointsDetailActivityBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointsDetail : BaseViewBindingActivity<PointsDetailActivityBinding>() {
    override fun initBinding(): PointsDetailActivityBinding = PointsDetailActivityBinding.inflate(layoutInflater)
    /**
     * Decides how LoadData uses each response: at 0 or below the list is replaced, above 0 new
     * entries are appended.
     */
    var page: Int = 0
    /**
     * Initial backing list handed to the adapter when it is created in onCreate.
     */
    var datas = ArrayList<ListBean>()
    var pointAdapter: AppBaseAdapter<ListBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pointAdapter = createRecyclerAdapter(
            this,
            R.layout.point_detail_list, datas
        ) {
            onBindViewHolder { holder, _, item ->
                item?.let {
                    holder.setText(R.id.title_tv, it.title)
                    holder.setText(R.id.date_tv, it.created_at)
                    holder.setText(R.id.point, it.points_prefix)
                    holder.setTextColor(
                        R.id.point,
                        if (it.points <= 0) Color.RED else Color.parseColor("#29bb00")
                    )
                }
            }
        }
        binding.pointRecyclerView.adapter = pointAdapter
        lifecycleScope.launch {
            LoadData()
        }
        // The changeToVip view only closes this activity.
        binding.changeToVip.click { finish() }
    }

    fun LoadData() {
        binding.emptyLayout.showLoading()
        launch(this, {
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.PointsDetail().success {}
            }
            // When this block runs, it launches its own coroutine. The count and list updates below
            // run only for a successful response; any other shows its error with a retry.
            result.login {
                lifecycleScope.launch {
                    this@PointsDetail.showToast("\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0643\u0649\u0631\u0649\u067e \u0645\u06d5\u0634\u063a\u06c7\u0644\u0627\u062a \u0642\u0649\u0644\u0649\u06ad")
                    // Clearing both the saved login data and the in-memory token means later
                    // requests carry no token.
                    this@PointsDetail.prefSet(AppPref.LOGIN_DATA, "")
                    AppContext.token = ""
                    // The 500 ms pause keeps the toast visible before the activity finishes.
                    delay(500)
                    finish()
                }

            }
            if (!result.isSuccess()) {
                // Retry reruns LoadData from the start, showing loading again with the same page
                // value.
                result.handleException(binding.emptyLayout) { LoadData() }
                return@launch
            }
            // The total comes from user_points in the response, not from summing the list entries.
            binding.pointCount.text = result.data.user_points.toString()
            // The first page replaces the list, later pages append to it.
            if (page <= 0) {
                pointAdapter?.submitList(result.data.list)
            } else {
                pointAdapter?.addAll(result.data.list)
            }

            // Always set the final state to content after successful load.
            binding.emptyLayout.showContent()

        }, { e ->
            // Handle exception, this will handle the full screen error display
            e.handleException(binding.emptyLayout) {
                LoadData() // Retry function
            }
        }, {})
    }
}
