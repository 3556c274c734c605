/*
 * Fills in an ad-reward notice popup and wires its close button. The object acts as a function
 * that receives the dialog and, in its onCreate block, sets the message and reward text. Closing
 * always dismisses the dialog. When no ad views remain, closing also resets the activity's ad
 * counter and submits the reward points in a coroutine tied to the dialog's lifecycle. The result
 * then goes to success and error handlers built from the activity.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.R
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loading
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdViewNotificationPopup(
    private val message: String,
    private val activity: ShareIncomePointsActivity,
    private val remainingViews: Int
) : (AppBasePopupDialog) -> Unit {
    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            // 设置提示消息
            dialog.findViewById<TextView>(R.id.message_text).text = message
            
            // 设置积分
            dialog.findViewById<TextView>(R.id.jifen).text = "+" + activity.appViewModel.app_config_data.value?.uni_ad_config?.points_page_reward_integral_count.toString()
            
            // 关闭按钮点击事件
            val closeButton = dialog.findViewById<View>(R.id.close)
            closeButton.click {
                dialog.dismiss()
                
                // 如果广告显示完成，自动提交积分
                if (remainingViews <= 0) {
                    activity.adViewCount = 0
                    activity.updateAdViewCountText()
                    
                    (dialog as LifecycleOwner).lifecycleScope.launch {
                        loading(activity)
                        val param = HashMap<String, Any>()
                        // A missing config, ad config or reward count sends 0 points.
                        param["points"] = activity.appViewModel.app_config_data.value?.uni_ad_config?.points_page_reward_integral_count?:0
                        // The request runs on the IO dispatcher, and the handlers below run back
                        // on the coroutine's original context.
                        val result = withContext(Dispatchers.IO) {
                            addAdPoints(param)
                        }
                        result.success(ReloadAfterAdPoints(activity))
                            .err(HideLoadingAfterAdPoints(activity))
                    }
                }
            }
        }
    }
}
