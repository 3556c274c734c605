/*
 * Binds a home-page row that shows a horizontally scaled, endlessly looping carousel of video
 * posters with a "current / total" counter, and opens the matching player screen when a poster is
 * tapped. onBind builds the inner adapter, snap helper and listeners once per holder. The
 * listeners and a coroutine started by setupAutoScroll share the touch, scroll and timing state
 * kept in VH. The coroutine advances the carousel every three seconds unless the user has recently
 * touched or scrolled it. onViewRecycled removes all of that wiring and clears the holder's state,
 * so the next bind rebuilds it.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.leochuan.ViewPagerLayoutManager
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.ItemHomeDouyinVideosBinding
import com.pribedor.kino.databinding.LayoutHomeDouyinVideosBinding
import com.pribedor.kino.widget.CenterItemFinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页短视频列表多类型适配器
 */
class MultiItemMainPageFashionVideoList(
    var topActivity: FragmentActivity
) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageFashionVideoList.VH>() {

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding

        binding.title.click { }
        // Only an explicit false hides the title; a null item or a null flag still shows it, with
        // the title text chosen by language.
        if (item?.fashion_movies?.titleShow == false) binding.title.gone()
        else {
            binding.title.show()
            binding.title.textSize = 18f
            binding.title.text = if (isUg()) item?.fashion_movies?.title else item?.fashion_movies?.titleCn
        }

        val videos = item?.fashion_movies?.movieList ?: mutableListOf()
        // The total is the raw list size; when the list is empty the counter below reads "0" and
        // any running auto-scroll job is cancelled before any inner adapter is built.
        binding.total.text = "${videos.size}"
        holder.itemsSize = videos.size
        if (videos.isEmpty()) {
            binding.current.text = "0"
            holder.autoScrollTimer?.cancel()
            return
        }
        // Wraps a stale index into the current range, even if it is negative; for example, -1 with
        // 5 videos gives ((-1 % 5) + 5) % 5 = 4, because Kotlin's % keeps the sign of the
        // dividend.
        holder.currentIndex = ((holder.currentIndex % videos.size) + videos.size) % videos.size

        // The carousel is built only while the holder has no inner adapter, and onViewRecycled
        // resets that adapter to null, so a recycled holder is set up again from scratch here.
        if (holder.videoAdapter == null) {
            val layoutManager = ScaleLayoutManager(lastActivity() as Context, ConvertUtils.dp2px(2f))
            // With infinite mode on, adapter positions can run past the list size, which is why
            // page positions are wrapped with a modulo before they are shown.
            layoutManager.setInfinite(true)
            holder.centerSnapHelper = CenterSnapHelper()
            binding.videos.layoutManager = layoutManager
            holder.videoAdapter = videos.toArrayList().createViewBindingRecyclerAdapter {
                onCreate { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                    ItemHomeDouyinVideosBinding.inflate(layoutInflater, viewGroup, false)
                }
                onBindViewHolder { viewHolder: AppBaseViewBindingAdapter.ViewHolder<ItemHomeDouyinVideosBinding>,
                                   _: Int,
                                   videoBean: ItemVideoBean? ->
                    videoBean?.let {
                        viewHolder.binding.imageView.load(it.posterUrl)
                        viewHolder.binding.title.text = if (isUg()) videoBean.name else videoBean.cnName
                        viewHolder.binding.doubanNum.text = "${videoBean.douban}"
                        // A tap resolves the context from the topActivity() extension at click
                        // time. The is_short_flim flag selects the short-video player or the
                        // regular player, and both receive the video id under the "id" extra.
                        viewHolder.itemView.click {
                            val context = com.pribedor.common.extensions.topActivity() as Context
                            if (videoBean.is_short_flim) context.startActivity(Intent(context, ShortVideoPlayPage::class.java).apply {
                                putExtra("id", videoBean.id)
                            })
                            else context.startActivity(Intent(context, PlayPage::class.java).apply {
                                putExtra("id", videoBean.id)
                            })
                        }
                    }
                }
            }
            binding.videos.adapter = holder.videoAdapter
            // Any exception thrown while wiring listeners is swallowed, and the remaining steps,
            // including starting auto-scroll, are skipped.
            try {
                holder.centerSnapHelper?.attachToRecyclerView(binding.videos)
                layoutManager.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // Wraps the looped page position into a 1-based counter; for example, page
                        // 7 of 5 videos becomes index 2 and the counter shows "3".
                        val normalized = if (videos.isNotEmpty()) ((position % videos.size) + videos.size) % videos.size else 0
                        holder.currentIndex = normalized
                        binding.current.text = "${normalized + 1}"
                    }

                    // A scroll that the timer did not start counts as user scrolling and stamps
                    // lastUserScrollTime, which opens the three-second cooldown checked by the
                    // auto-scroll loop; returning to idle clears both flags.
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == RecyclerView.SCROLL_STATE_IDLE) {
                            holder.isUserScrolling = false
                            holder.isAutoScrolling = false
                        } else if (!holder.isAutoScrolling) {
                            holder.isUserScrolling = true
                            holder.lastUserScrollTime = SystemClock.elapsedRealtime()
                        }
                    }
                })
                // This mirrors the page-change callback at the RecyclerView level, so user scrolls
                // are still recorded even if only one of the two callbacks fires.
                binding.videos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            holder.isUserScrolling = false
                            holder.isAutoScrolling = false
                            return
                        }
                        if (!holder
                                .isAutoScrolling
                        ) {
                            holder.isUserScrolling = true
                            holder.lastUserScrollTime = SystemClock.elapsedRealtime()
                        }
                    }
                })
                // The listener never intercepts touches, since every branch returns false; it only
                // records touch state. A down event also halts any smooth scroll that is running,
                // so a finger immediately stops an automatic advance.
                holder.itemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        when (e.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                holder.isUserTouching = true
                                holder.isAutoScrolling = false
                                rv.stopScroll()
                                holder.lastUserScrollTime = SystemClock.elapsedRealtime()
                                return false
                            }
                            MotionEvent.ACTION_MOVE -> {
                                holder.lastUserScrollTime = SystemClock.elapsedRealtime()
                                return false
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                holder.isUserTouching = false
                                holder.lastUserScrollTime = SystemClock.elapsedRealtime()
                                return false
                            }
                        }
                        return false
                    }
                }
                holder.itemTouchListener?.let { binding.videos.addOnItemTouchListener(it) }
                // With two or more videos the carousel starts at the middle item; for example, 5
                // videos start at index 2, and the counter shows "3".
                if (videos.size >= 2) {
                    val startIndex = videos.size / 2
                    binding.videos.scrollToPosition(startIndex)
                    holder.currentIndex = startIndex
                    binding.current.text = "${holder.currentIndex + 1}"
                }
                setupAutoScroll(holder, binding.videos, videos.size)
            } catch (_: Exception) {

            }
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = LayoutHomeDouyinVideosBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    /**
     * Undoes everything onBind attached: the scroll and touch listeners, the snap helper, the
     * inner adapter and the timer job. Without this, a reused holder would keep stale listeners
     * and a coroutine still driving the old RecyclerView.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as VH).apply {
            binding.videos.clearOnScrollListeners()
            binding.videos.adapter = null
            centerItemFinder = null
            itemTouchListener?.let { binding.videos.removeOnItemTouchListener(it) }
            itemTouchListener = null
            centerSnapHelper?.attachToRecyclerView(null)
            centerSnapHelper = null
            videoAdapter = null
            autoScrollTimer?.cancel()
        }
    }

    /**
     * Holds per-row carousel state that is read and written both by the listeners in onBind and by
     * the auto-scroll coroutine.
     */
    class VH(var binding: LayoutHomeDouyinVideosBinding) : QuickViewHolder(binding.root) {
        var videoAdapter: RecyclerView.Adapter<*>? = null
        var centerSnapHelper: CenterSnapHelper? = null
        var autoScrollTimer: Job? = null
        var centerItemFinder: CenterItemFinder? = null
        var currentIndex = 0
        var itemsSize = 0
        var isUserScrolling = false
        var isAutoScrolling = false
        var isUserTouching = false
        var lastUserScrollTime = 0L
        var itemTouchListener: RecyclerView.OnItemTouchListener? = null
    }

    /**
     * The previous job is always cancelled first, and no job is started for one item or fewer. The
     * coroutine runs in topActivity's lifecycleScope, so it stops when that activity is destroyed,
     * and it waits three seconds before its first step.
     */
    private fun setupAutoScroll(holder: VH, recyclerView: RecyclerView, itemCount: Int) {
        holder.autoScrollTimer?.cancel()
        if (itemCount <= 1) return
        holder.autoScrollTimer = topActivity.lifecycleScope.launch {
            delay(3000L)
            while (true) {
                // Auto-scroll is held back for three seconds after the last user activity; for
                // example, a touch recorded at 10000 ms and a check at 12000 ms gives 2000 < 3000,
                // so the loop waits another three seconds.
                val inCooldown = SystemClock.elapsedRealtime() - holder.lastUserScrollTime < 3000L
                if (!recyclerView.isAttachedToWindow ||
                    recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE ||
                    holder.isUserScrolling ||
                    holder.isUserTouching ||
                    inCooldown
                ) {
                    delay(3000L)
                    continue
                }

                val viewPagerLayoutManager = recyclerView.layoutManager as? ScaleLayoutManager
                val currentOffset = if (viewPagerLayoutManager != null) {
                    currentPositionOffset(viewPagerLayoutManager)
                } else {
                    holder.currentIndex
                }
                // The target is one page past the layout manager's current offset, and
                // getOffsetToPosition converts it into a pixel distance. The scroll runs along
                // whichever axis the manager uses, and a distance of 0 is used when the manager is
                // not a ScaleLayoutManager.
                val targetPosition = currentOffset + 1
                val offsetToTarget = viewPagerLayoutManager?.getOffsetToPosition(targetPosition) ?: 0
                holder.isAutoScrolling = true
                if (viewPagerLayoutManager != null && viewPagerLayoutManager.orientation == RecyclerView.VERTICAL) {
                    recyclerView.smoothScrollBy(0, offsetToTarget)
                } else {
                    recyclerView.smoothScrollBy(offsetToTarget, 0)
                }
                // Stores the wrapped target index; for example, target 7 with 5 items gives 2. The
                // counter text itself is updated through onPageSelected.
                holder.currentIndex = ((targetPosition % itemCount) + itemCount) % itemCount
                delay(3000L)
            }
        }
    }

    /**
     * Calls the non-public getCurrentPositionOffset of ViewPagerLayoutManager through reflection,
     * and falls back to the public currentPosition if the lookup or the call throws.
     */
    private fun currentPositionOffset(manager: ScaleLayoutManager): Int {
        return try {
            val method = ViewPagerLayoutManager::class.java.getDeclaredMethod("getCurrentPositionOffset")
            method.isAccessible = true
            method.invoke(manager) as Int
        } catch (_: Exception) {
            manager.currentPosition
        }
    }
}
