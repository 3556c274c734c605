/*
 * Binds one slot of a member row. Every slot shows the activity's share income points, or 0 when
 * none are set. Once members are loaded, a slot within the list shows that member's name and
 * avatar. Any later slot is an empty placeholder that opens the share dialog when tapped.
 */
package com.pribedor.kino.activity

import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.kino.databinding.ItemIncomePointsUserNonBinding

internal class UserPointsBinder(
    private val activity: ShareIncomePointsActivity
) : Function3<AppBaseViewBindingAdapter.ViewHolder<ItemIncomePointsUserNonBinding>, Int, String?, Unit> {

    override fun invoke(
        viewHolder: AppBaseViewBindingAdapter.ViewHolder<ItemIncomePointsUserNonBinding>,
        position: Int,
        s: String?
    ) {
        viewHolder.binding.points.text = "${activity.detail?.share_income_points ?: 0} تەڭگە"
        // When members is null, neither container is touched, so each keeps the state the layout
        // or an earlier bind left.
        activity.detail?.members?.let { members ->
            AppLog.d("members.size", members.size)

            // For example, with 2 members, positions 0 and 1 show users and position 2 shows the
            // empty container.
            val user = position < members.size
            if (user) {
                viewHolder.binding.userName.text = members[position].name ?: ""
                viewHolder.binding.userAvatar.load(members[position].avatar)
                viewHolder.binding.userContainer.show()
                viewHolder.binding.nonUserContainer.gone()
            } else {
                viewHolder.binding.userContainer.gone()
                viewHolder.binding.nonUserContainer.show()
            }

            viewHolder.binding.nonUserContainer.click {
                activity.showShareIncodePointDialog()
            }
        }
    }
}
