/*
 * Shows one item passed in by the launching intent, lets the user set a quantity and a delivery
 * address, and pays for it through WeChat or Alipay. TotalPrice sends the item id and count to
 * order_init and fills in the price fields. When AppContext.selectedAdress is still null, it also
 * shows the default address from the reply and stores it there. The buy button needs a stored
 * address, then opens a payment popup whose buttons call onPay, which posts order_buy and passes
 * the returned payment fields to the chosen SDK. The reply's order id is kept so onWechatPay, fed
 * by EventBus, can open OrderDetailActivity on success.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AddressInfo
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.HeziList
import com.pribedor.kino.beans.WechatPayResult
import com.pribedor.kino.databinding.OrderActivityBinding
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.extensions.payAli
import com.pribedor.kino.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderActivity : BaseViewBindingActivity<OrderActivityBinding>() {

    /**
     * Replaced in onCreate by the "goods" extra, or by an empty HeziList if the extra is missing
     * or of another type, so later reads never see null.
     */
    var good_info : HeziList = HeziList()

    override fun initBinding(): OrderActivityBinding {
        return OrderActivityBinding.inflate(layoutInflater)
    }
    /**
     * Total amount from the last successful order_init reply; empty until one arrives, and shown
     * as the price in the payment popup.
     */
    var order_price =""
    /**
     * Order id from the last order_buy reply; stays 0 until a purchase call succeeds, then is sent
     * as the "id" extra to OrderDetailActivity.
     */
    var created_order_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        good_info = intent.getSerializableExtra("goods") as? HeziList ?: HeziList()


        binding.goodsName.text = (if (isUg()) good_info.name else good_info.cn_name).toString()
        binding.oldPrice.text = "${getString(R.string.old_price)}${" "}${good_info.old_price}¥"

        binding.priceTv.text = good_info.price.toString()
        binding.goodsImage.load(good_info.preview_image.toString())
        binding.goodsRemark.text = good_info.refund_warning.toString()


        // Both the add prompt and the filled address box open MyAddressPage; onResume then
        // re-reads AppContext.selectedAdress when the user comes back.
        binding.addAddress.click {
            // 添加地址
            var intent = Intent(this, MyAddressPage::class.java)
            startActivity(intent)
        }

        binding.selectAddressBox.click {
            // 选择地址
            startActivity(Intent(this, MyAddressPage::class.java))
        }

        // First price request, using the count the layout starts with.
        TotalPrice()

        binding.add.click {
            // 加数量
            var vlaue = binding.count.text.toString().toInt()
            vlaue ++
            binding.count.text = "$vlaue"
            TotalPrice()
        }

        binding.minus.click {
            // 数量减
            var vlaue = binding.count.text.toString().toInt()
            // Quantity stays at least 1; pressing minus at 1 changes nothing and sends no request.
            if (vlaue > 1){
                vlaue -- ;
                binding.count.text = "$vlaue"
                TotalPrice()
            }
        }

        binding.buyBtn.click {
           // An address must already be in AppContext, either picked on MyAddressPage or taken
           // from the default in the order_init reply.
           if (AppContext.selectedAdress  == null){
               showToast(this@OrderActivity,getString(R.string.select_city))
               // 选择地址
           }else if (binding.count.text.isNullOrEmpty()){
               showToast(this@OrderActivity,getString(R.string.select_count))
           }else{
               // 购买
               // 展示支付弹窗
               ShowPayDialog()
           }
        }

    }
    override fun onStart() {
        super.onStart()
        // EventBus throws when a registered subscriber registers again, hence the check.
        // Unregistering waits for onDestroy, so payment events still arrive while another app is
        // in front.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 显示支付窗口
    fun ShowPayDialog(){
        createBottomPopup(R.layout.dialog_payment) {
            onCreate {
                findViewById<TextView>(R.id.title).text = getString(R.string.buy_order)
                val close_dialog: View = findViewById(R.id.close)
                close_dialog.click {
                    dismiss()
                }
                // Uses order_price as it stands when the popup is built, that is, the last
                // order_init total.
                findViewById<TextView>(R.id.price).text = order_price


                // 微信
                val btn_wechat: View = findViewById(R.id.wechat)
                btn_wechat.click {
                    // onPay starts its own work through launch and returns at once, so the WeChat
                    // popup is dismissed right after the request begins.
                    lifecycleScope.launch {
                        onPay("weixin")
                        dismiss()
                    }
                }

                val btn_ali: View = findViewById(R.id.alipay)
                btn_ali.click {
                    lifecycleScope.launch {
                        onPay("alipay")
                    }
                }
            }
        }
    }

    // 支付方法
    fun onPay(pay_type :String){
        // WeChat is checked before any server order is created, so a missing app creates no order.
        if (pay_type == "weixin"){
            // 检测是否安装有微信
            if (!checkWechatInstalled((application as App).wxApi,this)){
                return
            }
        }

        // The first block does the work after showing loading, the second toasts a thrown
        // exception's message, and the third calls loaded to end the indicator.
        launch({
            loading(this@OrderActivity)
            var data = HashMap<String,Any>()
            data["tv_box_id"] = good_info.id
            // address_id is sent as a string and count as an Int; a null address becomes "0".
            data["address_id"] = (AppContext.selectedAdress?.id ?: 0).toString()
            data["count"] = binding.count.text.toString().toInt()
            data["pay_type"] = pay_type
            // 调用购买接口
            var result = withContext(Dispatchers.IO) {
                AppHttpClient.api.order_buy(data)
            }

            // 处理数据
            result.success {
                // 生成订单和支付
                val response: WechatPayResult = Gson().fromJson(
                    Gson().toJson(it.data),
                    WechatPayResult::class.java
                )
                // 当前订单ID
                created_order_id = response.app_order_id
                if (pay_type == "weixin") {
                    val wxApi = (application as App).wxApi
                    // 微信是否安装
                    if (!checkWechatInstalled(wxApi, this@OrderActivity)) return@success
                    val request = PayReq().apply {
                        appId = response.appId
                        partnerId = response.partnerId
                        prepayId = response.prepayId
                        packageValue = response.packageValue
                        nonceStr = response.nonceStr
                        timeStamp = response.timeStamp
                        sign = response.sign
                        // Tags the request so the WeChat SDK hands the same text back with its pay
                        // response.
                        extData = "buy_single"
                    }
                    wxApi.sendReq(request)
                } else { // 支付宝支付
                    payAli(response){
                    }
                }
            }.err {
                showToast(this@OrderActivity, it.message.toString())
            }
        },{
            showToast(this@OrderActivity,it.message.toString())
        },{
            loaded(this@OrderActivity)
        })
    }

    // 设置选择的地址
    fun AotoSelectAdress(){
        // Shows the stored address in the address box and hides the add prompt; name and tel are
        // joined by a fixed run of spaces.
        if (AppContext.selectedAdress != null) {
            binding.addAddress.gone()
            binding.selectAddressBox.show()
            binding.areaTv.text = AppContext.selectedAdress?.full_city.toString()
            binding.addressTv.text = AppContext.selectedAdress?.detail_address.toString()
            binding.userNameTv.text =AppContext.selectedAdress?.name + "      " + AppContext.selectedAdress?.tel
        }
    }

    override fun onResume() {
        super.onResume()
        // With an address stored, only the display is refreshed and no price request is sent;
        // without one, TotalPrice runs again so a server default can fill it.
        if (AppContext.selectedAdress != null){
            AotoSelectAdress()
        }else{
            TotalPrice()
        }
    }

    fun TotalPrice(){

        // loading is shown before launch, and the last launch block calls loaded to end it.
        loading(this)
        launch({
            var data = HashMap<String,Any>()
            data["tv_box_id"] = good_info.id
            data["count"] = binding.count.text
             // 初始化订单
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.order_init(data)
            }

            result.success {
                // 设置价格
                binding.total.text = "¥"+ it.data.total_amount
                binding.danjia.text = "¥"+ it.data.amount
                binding.totalTwo.text = "¥"+ it.data.total_amount
                binding.freightFee.text = "¥"+ it.data.freight_fee
                order_price = it.data.total_amount
                // 如果用户没有选择地址
                if (AppContext.selectedAdress == null) {
                    val adr = it.data.address
                    if (adr != null) {
                        // 显示地址
                        binding.selectAddressBox.show()
                        binding.addAddress.gone()
                        binding.areaTv.text = adr.full_city.toString()
                        binding.addressTv.text = adr.detail_address.toString()
                        // 保存地址
                        AppContext.selectedAdress = AddressInfo().apply {
                            id = adr.id
                            name = adr.name
                            tel = adr.tel
                            city_id = adr.city_id
                            detail_address = adr.detail_address
                            full_city = adr.full_city
                        }

                        binding.userNameTv.text = adr.name + "      " + adr.tel

                    } else {
                        // No stored or default address, so only the add prompt is shown.
                        binding.selectAddressBox.gone()
                        binding.addAddress.show()
                    }
                }
            }.err {
                showToast(this@OrderActivity,it.message.toString())
            }
        },{
            showToast(this@OrderActivity,it.message.toString())
        },{
            loaded(this@OrderActivity)
        })
    }

    // 监听微信支付事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPay(pay: WechatPayEvent) {
        // Cancel is checked first and shows a CommonSuccess message with false, leaving the user
        // on this screen. Success finishes this activity and opens OrderDetailActivity with
        // created_order_id. Any other event does nothing.
        if (pay.isCancel){
            CommonSuccess(false, "پۇل تۆلەش بىكار قىلىندى", "") {
            }
        }else if (pay.isSuccess) {

                finish()
                val intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("id", created_order_id)
                startActivity(intent)
        }
    }


}
