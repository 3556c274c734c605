/*
 * Applies a loaded check-in home result to ShareIncomePointsActivity. Its lists go to the
 * activity's adapters and its point and share values go into the binding. initPointsUser then runs
 * before the content view is shown.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CheckinHome
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:filename")
internal class LoadDataApplyHandler(
    private val activity: ShareIncomePointsActivity,
    private val result: HttpResult<CheckinHome>,
) : (HttpResult<CheckinHome>) -> Unit {
    override fun invoke(it: HttpResult<CheckinHome>) {
        // is_first_loaded is set true only at the end of this call. The check-in day list is
        // therefore submitted on the first successful load and left as it is on later reloads.
        if (!activity.is_first_loaded) {
            activity.pointTopAdapter?.submitList(
                result.data.checkin_days,
            )
        }

        activity.detail = it.data
        activity.shareInfo = it.data.share

        activity.pointGiftsAdapter?.submitList(
            result.data.points_exchange_gifts,
        )
        activity.pointQuestAdapter?.submitList(
            result.data.points_tasks,
        )
        activity.binding.point.text = result.data.user_points.toString()
        // A null title is shown as an empty string.
        activity.binding.shareIncomePointsOpenDialogButtonTitle.text = result.data?.share_income_points_open_dialog_button_title ?: ""
        activity.binding.shareIncomePointsNum.text = result.data.share_income_points.toString()

        activity.initPointsUser()

        // Remember the date once today's check-in is done
        for (bean in result.data.checkin_days ?: emptyList()) {
            // Only the first day that is both checked and today launches a write, because break
            // stops the loop from launching more.
            if (bean.is_checked && bean.is_today) {
                activity.lifecycleScope.launch {
                    val df =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault(),
                        )
                    // The saved value is the device's current date in year-month-day form, not a
                    // date read from the bean.
                    val today = df.format(Date())
                    prefSet(
                        activity,
                        AppPref.string_pref_key("CHECKIN_TODAY_DATE"),
                        today,
                    )
                }
                break
            }
        }
        activity.binding.emptyLayout.showContent()
        activity.is_first_loaded = true
    }
}
