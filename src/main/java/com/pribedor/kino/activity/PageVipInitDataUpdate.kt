/*
 * Fills the VIP page from a loaded member-list response: the user name, the VIP status text in
 * Uyghur or Chinese through zh, the avatar and the plan, permission and warning lists. When plans
 * are present, the first plan becomes the selected one and sets the shown price, the entrust text
 * and the pay type. The empty layout then switches to its content.
 */
package com.pribedor.kino.activity

import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.zh
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.VipList

/**
 * 初始化 - 接口调用 - 会员列表数据 - 成功
 */
class PageVipInitDataUpdate(
    private val vip: PageVip,
    private val d: HttpResult<VipList>,
) : (HttpResult<VipList>) -> Unit {
    override fun invoke(result: HttpResult<VipList>) {
        vip.binding.userName.text = d.data.user.name.toString()
        // A valid membership shows its remaining days, so 30 gives "还有 30天会员".
        if (d.data.user.vip_is_valid) {
            isUg()
            vip.binding.vipState.text = zh("يەنە", "还有") + " " + d.data.user.remaining_vip_days +
                zh(" كۈن ئەزالىق ۋاقتىڭىز بار", "天会员")
        } else {
            vip.binding.vipState.text =
                zh("سىز تېخى ئالى ئەزالىق ئاچماپسىز", "你还未开通会员")
        }
        vip.binding.userAvater.load(d.data.user.avatar ?: "")
        // A null or empty plan list leaves the selection and price unchanged.
        if (!d.data.vip_list.isNullOrEmpty()){
            vip.vip_list_adepter?.submitList(d.data.vip_list)
            vip.vip_list_adepter?.items?.first()?.selected = true
            vip.binding.currentSelectedMoney.text = vip.vip_list_adepter?.items?.first()?.price.toString()
            vip.selectedVip = vip.vip_list_adepter?.items?.first()
            vip.updateSpannableString(vip.selectedVip?.entrust_mode == true)
            vip.updatePayType(vip.selectedVip)
        }
        if (!d.data.permissions.isNullOrEmpty()){
            vip.vip_permission_adepter?.submitList(d.data.permissions)
        }
        if (!d.data.warnings.isNullOrEmpty()){
            vip.warnings_adepter?.submitList(d.data.warnings)
        }
        vip.binding.emptyLayout.showContent()
    }
}
