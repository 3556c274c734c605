/*
 * Builds the home page's top shortcut menu, whose buttons open the video filter page (plain, with
 * flag_id 3, or with category_id 11), the collection page and the today page. It also shows
 * today's day of month and a badge counting today's updated movies not yet seen. The badge
 * subtracts an int preference, keyed by the current yyyy-MM-dd date, from the entity's
 * today_updated_movie_count. Tapping the today button hides the badge and saves the current count
 * under that key. Later binds on the same date therefore show only the increase. Preference reads
 * and writes run in topActivity's lifecycleScope.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.PageCollection
import com.pribedor.kino.activity.TodayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageTopMenuBinding
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**首页分类精选按钮，顶部 */
class MultiItemMainPageTopMenu(
    var topActivity: androidx.fragment.app.FragmentActivity
) : MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageTopMenu.VH>() {
    /**
     * Each calendar day gets its own key, so a count stored on an earlier day never reduces
     * today's badge.
     */
    fun todayUpdatedMovieCountOpenedKey(date: String): Preferences.Key<Int> =
        AppPref.int_pref_key("TODAY_PAGE_OPENED_MOVIE_COUNT_${date}")


    /**
     * All click listeners are set again on every bind, replacing those from the holder's previous
     * item.
     */
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        binding.showFilterPage.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java))
        }
        binding.menuCartonFilim.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java).apply {
                putExtra("flag_id", 3)
            })
        }


        // 显示当前日期号数
        binding.tvTodayDate.text = DateTime.now().dayOfMonth().asText

        // 显示更新这是几号的电影部数
        val updated = item?.today_updated_movie_count ?: 0
        // The badge is hidden before the asynchronous read, so a recycled view does not show
        // another item's badge while the coroutine runs.
        binding.todayUpdatedMovieCountBadge.visibility = android.view.View.GONE
        topActivity.lifecycleScope.launch {
            val todayDateStr = DateTime.now().toString("yyyy-MM-dd")
            val opened = topActivity.prefGet(todayUpdatedMovieCountOpenedKey(todayDateStr), 0)
            // For example, 120 updated and 15 opened gives 105, which is shown as "99+". With 130
            // opened, the result is coerced to 0 and the badge stays hidden.
            val newCount = (updated - opened).coerceAtLeast(0)
            binding.todayUpdatedMovieCountBadge.text = if (newCount > 99) "99+" else "$newCount"
            binding.todayUpdatedMovieCountBadge.visibility =
                if (newCount <= 0) android.view.View.GONE else android.view.View.VISIBLE
        }

        // 免费
        binding.menuFree.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), VideoFilterPage::class.java).apply {
                putExtra("category_id", 11)
            })
        }
        binding.menuCollection.setOnClickListener {
            topActivity().startActivity(Intent(topActivity(), PageCollection::class.java))
        }
        binding.menuToday.setOnClickListener {
            // 角标消失，并记录今天已点击的数量
            binding.todayUpdatedMovieCountBadge.visibility = android.view.View.GONE
            // The write is launched without waiting, so the today page starts immediately. It
            // stores the count captured at bind time, not a fresh value.
            topActivity.lifecycleScope.launch {
                val todayDateStr = DateTime.now().toString("yyyy-MM-dd")
                topActivity.apply {
                    topActivity.prefSet(
                        todayUpdatedMovieCountOpenedKey(todayDateStr),
                        updated
                    )
                }
            }
            topActivity().startActivity(Intent(topActivity(), TodayPage::class.java))
        }
    }

    /**
     * The binding is inflated without attaching to parent, which leaves attachment to the
     * RecyclerView.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            MultiitemMainpageTopMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }


    /**
     * The holder carries only the binding, and its views are reached through it in onBind.
     */
    class VH(var binding: MultiitemMainpageTopMenuBinding) : QuickViewHolder(binding.root)
}
