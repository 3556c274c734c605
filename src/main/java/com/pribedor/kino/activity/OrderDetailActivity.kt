/*
 * Shows the details of one order. onCreate sets a dark-font status bar and then calls GetData,
 * which shows the loading state, requests the order by the "id" intent extra off the main thread,
 * and fills the product, price, address and status views from the response. Both a returned result
 * and a thrown exception go to handleException, whose retry callback runs GetData again.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.OrderDetailBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailActivity : BaseViewBindingActivity<OrderDetailBinding>() {
    override fun initBinding(): OrderDetailBinding {
        return OrderDetailBinding.inflate(layoutInflater);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()

        GetData()
    }

    fun GetData(){
        // The first lambda does the request and binding, the second handles exceptions thrown
        // inside it, and the third is left empty.
        launch({
            binding.emptyLayout.showLoading()

            var map = HashMap<String, Any>()
            // If the intent has no "id" extra, 0 is sent as the id.
            map["id"] = intent.getIntExtra("id",0)
            // The request runs on the IO dispatcher, and the coroutine resumes afterwards to
            // update the views.
            var result = withContext(Dispatchers.IO) {
                AppHttpClient.api.OrderDetail(map)
            }
            result = success(result){
                binding.emptyLayout.showContent()
                binding.goodsImage.load("${it.data.tv_box.preview_image}")
                // isUg() picks between the name and cn_name fields for the product title.
                binding.goodsName.text="${if (isUg()) it.data.tv_box.name else it.data.tv_box.cn_name}"
                // priceTv and price are both set to the same tv_box price, each prefixed with "¥".
                binding.priceTv.text="¥"+it.data.tv_box.price
                binding.price.text="¥"+it.data.tv_box.price
                binding.freightFee.text="¥"+it.data.tv_box.freight_fee
                binding.goodsRemark.text="${it.data.tv_box.refund_warning}"

                binding.orderNo.text="${it.data.order_no}"
                binding.userName.text="${it.data.address.name}"
                binding.phone.text="${it.data.address.tel}"
                binding.address.text="${it.data.address.full_city}"
                binding.detailAddress.text="${it.data.address.detail_address}"
                binding.totalAmount.text="¥"+it.data.total_amount
                binding.count.text="${it.data.count}"
                binding.payType.text="${it.data.pay_type_str}"
                binding.state.text="${it.data.status_str}"
                binding.createdAt.text="${it.data.created_at}"
            }
            // The value returned by success is passed on here, and the retry lambda repeats the
            // whole fetch.
            handleException(result,binding.emptyLayout) { GetData() }
        },{
            // 全局异常处理
            handleException(it,binding.emptyLayout) { GetData() }
        },{

        })
    }
}
