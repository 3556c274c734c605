/*
 * Shows the signed-in user's profile and lets each row edit one field. onCreate calls getData,
 * which fetches the profile on the IO dispatcher, stores it in user_info and fills the views. Each
 * row's click then opens a bottom popup, a phone-binding flow, a date picker or WeChat
 * authorisation, with its handler built by the small private helpers at the end. Field edits go
 * through update, which sends a type and value pair off the main thread and hands the result to
 * UserInfoUpdateCallback along with the popup that started it.
 */
package com.pribedor.kino.activity

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.app.App
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.BindPhone
import com.pribedor.kino.beans.UserInfo
import com.pribedor.kino.databinding.UserInfoActivityBinding
import com.pribedor.kino.extensions.checkWechatInstalled
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity : BaseViewBindingActivity<UserInfoActivityBinding>() {
    var upload_imaging = false
    /**
     * Holds a default UserInfo until getData succeeds, so a phone-row tap before the profile loads
     * reads the default bind_phone_state.
     */
    var user_info: UserInfo = UserInfo()

    override fun initBinding(): UserInfoActivityBinding {
        return UserInfoActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        getData()
        // The more menu appears only when the caller passes EXTRA_SHOW_MORE_MENU as true; without
        // the extra the row is hidden.
        if (intent.getBooleanExtra(EXTRA_SHOW_MORE_MENU, false)) {
            binding.moreMenu.click {
                createBottomPopup(
                    R.layout.dialog_user_info_more,
                    block = moreMenuPopupHandler(this)
                )
            }
        } else {
            binding.moreMenu.gone()
        }

        binding.userNameBox.click {
            createBottomPopup(
                R.layout.input_user_name_layout,
                block = userNamePopupHandler(this)
            )
        }

        binding.phoneBox.click {
            // A bound phone opens the check-phone popup; an unbound one starts BindPhone, whose
            // RefreshUserInfo callback gets this activity.
            if (user_info.bind_phone_state) {
                createBottomPopup(
                    R.layout.check_phone_layout,
                    block = checkPhonePopupHandler(this@UserInfoActivity)
                )
            } else {
                BindPhone(
                    this,
                    bindPhoneCallback(this@UserInfoActivity)
                )
            }
        }
        binding.avatarBox.click {
            createBottomPopup(
                R.layout.select_avatar_dialog,
                block = avatarPopupHandler(this@UserInfoActivity)
            )
        }

        binding.genderBox.click {
            createBottomPopup(
                R.layout.select_gender_layout,
                block = genderPopupHandler(this)
            )
        }

        binding.wechatBox.click {
            // The cast assumes the application class is App, which supplies the shared wxApi.
            val app = application as App
            val wxapi = app.wxApi
            // Nothing is launched when checkWechatInstalled returns false.
            if (!wxapi.checkWechatInstalled(this)) {
                return@click
            }
            lifecycleScope.launch {
                bindWechat(wxapi)
            }
        }
        binding.birthDayBox.click {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The picker opens on today's date.
            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val date = String.format(
                        "%04d-%02d-%02d",
                        selectedYear, selectedMonth + 1, selectedDay
                    )
                    lifecycleScope.launch {
                        saveBirthday(this@UserInfoActivity, date)
                    }
                },
                year,
                month,
                day
            )
            // Birthday can be picked from 100 years ago up to today
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            // minDate is exactly 100 years before the moment of the tap, matching the maxDate of
            // now set above.
            val minCalendar = Calendar.getInstance()
            minCalendar.add(Calendar.YEAR, -100)
            datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
            datePickerDialog.show()
        }
    }

    /**
     * dialog may be null; it is passed unchanged to UserInfoUpdateCallback together with this
     * activity.
     */
    fun update(type: String, value: String, dialog: AppBottomPopupDialog?) {
        launch({
            // loading() runs before the request, and loaded() sits in the final block, so it runs
            // whether the request succeeds or throws.
            loading()
            val data = withContext(Dispatchers.IO) {
                requestUpdate(type, value)
            }
            // The result reaches UserInfoUpdateCallback only through success; the error block
            // shows the message of any exception thrown.
            data.success(userUpdateHandler(this@UserInfoActivity, dialog))
        }, {
            showToast(it.message.toString())
        }, {
            loaded()
        })
    }

    fun getData() {
        launch({
            loading()
            // The request runs on the IO dispatcher while the view updates below run back on the
            // launching context.
            val dada = withContext(Dispatchers.IO) {
                fetchUserInfo()
            }
            dada.success {
                user_info = it.data
                binding.avatar.load(it.data.avatar.toString())
                binding.userName.text = it.data.name.toString()
                // Only sex == 1 shows the men label; any other value, 0 included, shows the women
                // label.
                binding.gender.text =
                    if (it.data.sex == 1) resources.getString(R.string.men) else resources.getString(
                        R.string.women
                    )
                // A null birthday or phone number is shown as empty text.
                binding.birthDay.text = it.data.birthday ?: ""
                binding.userPhone.text = it.data.phone_number ?: ""
                // Chooses between two fixed labels by bind_wechat_state, and disables the WeChat
                // row once it is bound so it cannot be tapped again.
                binding.wechatState.text = if (it.data.bind_wechat_state)
                    "باغلىنىپ بولغان" else "باغلانمىغان"
                binding.wechatBox.isEnabled = !it.data.bind_wechat_state

            }
            // The login branch only shows the response message; user_info and the views keep their
            // previous values.
            dada.login {
                showToast(it.message.toString())
            }
        }, {
            showToast(it.message.toString())
        }, {
            loaded()
        })
    }

    /**
     * Each helper builds the handler object for one row, passing the activity so the handler can
     * call back into it.
     */
    private fun moreMenuPopupHandler(activity: UserInfoActivity) = DeleteAccountDialogCreated(activity)
    private fun userNamePopupHandler(activity: UserInfoActivity) = NameDialogCreated(activity)
    private fun checkPhonePopupHandler(activity: UserInfoActivity) = PhoneDialogCreated(activity)
    private fun avatarPopupHandler(activity: UserInfoActivity) = AvatarPopupBuilder(activity)
    private fun genderPopupHandler(activity: UserInfoActivity) = GenderPopupBuilder(activity)
    private fun bindPhoneCallback(activity: UserInfoActivity) = RefreshUserInfo(activity)
    private fun bindWechat(wxApi: IWXAPI) = sendWeChatUserInfoAuth(wxApi)
    /**
     * Delegates to updateBirthday on the given activity with the formatted yyyy-MM-dd string.
     */
    private fun saveBirthday(activity: UserInfoActivity, date: String) = activity.updateBirthday(date)
    private suspend fun requestUpdate(type: String, value: String) = userUpdate(type, value)
    private fun userUpdateHandler(activity: UserInfoActivity, dialog: AppBottomPopupDialog?) = UserInfoUpdateCallback(activity, dialog)

    companion object {
        // Intent extra key read in onCreate to decide whether the more menu is shown.
        const val EXTRA_SHOW_MORE_MENU = "extra_show_more_menu"
    }
}
