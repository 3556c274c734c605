/*
 * Builds the top menu row of the short-video page, whose buttons open the filter, free-category,
 * today and favourites screens, plus a badge counting today's unseen updates. onCreate inflates
 * the layout binding into VH, and onBind wires the click listeners and fills the date and the
 * badge. The badge and the today button share one per-day preference. Reads and writes of it run
 * in the lifecycleScope of the activity given to the constructor, while screens are started
 * through the imported topActivity() helper.
 */
package com.pribedor.kino.adapters.short_videos

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.MyOperation
import com.pribedor.kino.activity.TodayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageBase
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemShortpageTopMenuBinding
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MultiItemShortPageTopMenu(var topActivity: FragmentActivity) : MultiItemMainPageBase<MainPageMultiEntity, MultiItemShortPageTopMenu.VH>() {
    /**
     * The date is part of the key, so each day keeps its own counter and a new day starts from the
     * default of 0.
     */
    private fun todayUpdatedShortMovieCountOpenedKey(date: String): Preferences.Key<Int> = AppPref.int_pref_key("TODAY_PAGE_OPENED_SHORT_MOVIE_COUNT_$date")

    class VH(var binding: MultiitemShortpageTopMenuBinding) : QuickViewHolder(binding.root)

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        var binding = holder.binding
        binding.showFilterPage.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java).apply {
                putExtra("flag_id", 5)
            })
        }
        binding.tvTodayDate.text = DateTime.now().dayOfMonth().asText
        // A null item counts as 0 updates, so the badge stays hidden.
        var todayUpdatedMovieCount = item?.today_updated_movie_count ?: 0
        // The badge is hidden before the stored count is read, so a recycled view does not show an
        // old number while it waits.
        binding.todayUpdatedMovieCountBadge.visibility = View.GONE
        // The badge shows how many of today's updates came after the today page was last opened
        topActivity.lifecycleScope.launch {
            var today = DateTime.now().toString("yyyy-MM-dd")
            var openedCount = topActivity.prefGet(todayUpdatedShortMovieCountOpenedKey(today), 0)
            // With 130 updates and 20 already seen this gives 110, shown as "99+". If the stored
            // count is higher than today's total, the result is clamped to 0 and the badge is
            // hidden.
            var newCount = (todayUpdatedMovieCount - openedCount).coerceAtLeast(0)
            binding.todayUpdatedMovieCountBadge.text = if (newCount > 99) "99+" else "$newCount"
            binding.todayUpdatedMovieCountBadge.visibility = if (newCount > 0) View.VISIBLE else View.GONE
        }

        binding.menuFree.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java).apply {
                putExtra("category_id", 11)
                putExtra("flag_id", 5)
            })
        }
        binding.menuToday.setOnClickListener {
            // Hiding the badge here and storing the current total means the next bind computes 0
            // until more updates arrive. The write is launched and is not awaited before the today
            // page starts.
            binding.todayUpdatedMovieCountBadge.visibility = View.GONE
            topActivity.lifecycleScope.launch {
                var today = DateTime.now().toString("yyyy-MM-dd")
                topActivity.prefSet(todayUpdatedShortMovieCountOpenedKey(today), todayUpdatedMovieCount)
            }
            topActivity().startActivity(Intent(topActivity(), TodayPage::class.java).apply {
                putExtra("short", 1)
            })
        }
        binding.showFavoratePage.setOnClickListener {
            topActivity().checkLoginDialog {
                topActivity().startActivity(Intent(topActivity(), MyOperation::class.java).apply {
                    putExtra("page_type", "favor")
                    putExtra("selected_id", 5)
                })
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(MultiitemShortpageTopMenuBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
