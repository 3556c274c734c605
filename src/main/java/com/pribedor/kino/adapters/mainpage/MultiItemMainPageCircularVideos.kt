/*
 * Shows a main-page row as an endless carousel of posters from the entity's circular_movies, with
 * a title under it that follows the centred item and a tap that opens ShortVideoPlayPage or
 * PlayPage with the item's id. onBind builds a fresh CarouselLayoutManager, adapter, snap helper
 * and listeners whenever the list instance changes. Attaching the row to the window starts a
 * coroutine that moves the carousel one item forward every three seconds, and detaching cancels
 * it. The listeners and the timer share their state through the VH fields, and onBind must set
 * itemsSize before the attach callback reads it.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.leochuan.CarouselLayoutManager
import com.leochuan.CenterSnapHelper
import com.leochuan.ViewPagerLayoutManager
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.ItemHomeMiddleRecyclerviewBinding
import com.pribedor.kino.databinding.MultiitemMainpageCircularVideosBinding
import com.pribedor.kino.widget.CenterItemFinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiItemMainPageCircularVideos(var topActivity: FragmentActivity):MultiItemMainPageBase<MainPageMultiEntity,MultiItemMainPageCircularVideos.VH>() {

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        // A null item or a null list becomes an empty list, so the empty branch below handles
        // both.
        val circularVideos = item?.circular_movies ?: arrayListOf()
        // Already set up for this holder with the same list
        if(holder.layoutManager!=null && holder.boundItems === circularVideos) return
        val bind = holder.binding
        // Stored for onViewAttachedToWindow, which passes it to setupAutoScroll. Zero or one item
        // means no timer is started.
        holder.itemsSize = circularVideos.size

        // An empty list clears the title and stops the timer. Clearing boundItems makes the next
        // non-empty list fail the identity check and rebuild the row.
        if (circularVideos.isEmpty()) {
            bind.middleRecyclerviewTitle.text = ""
            holder.boundItems = null
            holder.autoScrollTimer?.cancel()
            return
        }

        // Rebinding a reused holder to a different list removes the previous snap helper's fling
        // listener and the scroll listeners added by the previous bind, so they do not pile up.
        if (holder.layoutManager != null) {
            bind.middleRecyclerview.onFlingListener = null
            bind.middleRecyclerview.clearOnScrollListeners()
            holder.currentIndex = 0
        }
        holder.boundItems = circularVideos

        // Floor modulo keeps the index inside 0 until size, even for negative values: -1 with 5
        // items gives 4, and 7 gives 2.
        holder.currentIndex =
            ((holder.currentIndex % circularVideos.size) + circularVideos.size) % circularVideos.size

        // A new layout manager is made on each rebuild, with the item gap converted from 50dp to
        // pixels. Infinite mode lets positions run past the list size or below zero.
        holder.layoutManager = CarouselLayoutManager(lastActivity(), ConvertUtils.dp2px(50f))
        holder.layoutManager?.isInfinite = true

        val snapHelper = CenterSnapHelper()
        bind.middleRecyclerview.layoutManager = holder.layoutManager
        bind.middleRecyclerview.adapter = createViewBindingRecyclerAdapter(circularVideos.toArrayList()){
            onCreate { i, p ->
                ItemHomeMiddleRecyclerviewBinding.inflate(i, p, false)
            }
            onBindViewHolder { holder, _, model ->
                model?.apply {
                    holder.binding.image.load(posterUrl ?: "")
                    holder.itemView.click {
                        // Short films start from lastActivity() and all other items from
                        // topActivity. Both pass the same "id" extra.
                        if (is_short_flim) {
                            lastActivity().apply {
                                startActivity(
                                    Intent(this, ShortVideoPlayPage::class.java)
                                        .apply {
                                            putExtra("id", id)
                                        }
                                )
                            }
                        } else {
                            topActivity.apply {
                                startActivity(
                                    Intent(this, PlayPage::class.java)
                                        .apply {
                                            putExtra("id", id)
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
        // Any exception from the cast, the listener setup or the indexing is swallowed. When that
        // happens, the row keeps whatever setup finished before the failure.
        try {
            snapHelper.attachToRecyclerView(bind.middleRecyclerview)
            CenterItemFinder(bind.middleRecyclerview, holder.layoutManager!! as ViewPagerLayoutManager){ }

            holder.layoutManager?.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {

                // In infinite mode, position is unbounded and is wrapped onto the list. With 5
                // items, -2 gives ((-2 % 5) + 5) % 5 = 3.
                override fun onPageSelected(position: Int) {
                    val size = circularVideos.size
                    // 更新当前索引（处理环形回绕）
                    val actualIndex = if (size > 0) ((position % size) + size) % size else 0
                    if (actualIndex < size) {
                        bind.middleRecyclerviewTitle.text =
                            if (isUg) circularVideos[actualIndex].name else circularVideos[actualIndex].cnName
                    }
                    holder.currentIndex = actualIndex
                }

                // Idle clears both flags. A scroll that the timer did not start counts as user
                // scrolling and stamps the time, which holds off the next auto step.
                override fun onPageScrollStateChanged(state: Int) {
                    // 仅记录手动状态，自动滚动由定时器管理
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        holder.isUserScrolling = false
                        holder.isAutoScrolling = false
                    } else if (!holder.isAutoScrolling) {
                        holder.isUserScrolling = true
                        holder.lastUserScrollTime = android.os.SystemClock.elapsedRealtime()
                    }
                }
            })

            // Applies the same rule to the RecyclerView's own scroll state, so user drags are
            // flagged even if the page callback does not report them.
            bind.middleRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        holder.isUserScrolling = false
                        holder.isAutoScrolling = false
                    } else if (!holder.isAutoScrolling) {
                        holder.isUserScrolling = true
                        holder.lastUserScrollTime = android.os.SystemClock.elapsedRealtime()
                    }
                }
            })

            // Watches touches without consuming them. Returning false lets item clicks and drags
            // go through as usual.
            bind.middleRecyclerview.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    when (e.actionMasked) {
                        // A touch stops any scroll in progress, including an auto step, so the
                        // user takes over at once.
                        MotionEvent.ACTION_DOWN -> {
                            holder.isUserTouching = true
                            holder.isAutoScrolling = false
                            rv.stopScroll()
                            holder.lastUserScrollTime = android.os.SystemClock.elapsedRealtime()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            holder.lastUserScrollTime = android.os.SystemClock.elapsedRealtime()
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            holder.isUserTouching = false
                            // 记录最近一次用户操作时间，用于延迟自动恢复
                            holder.lastUserScrollTime = android.os.SystemClock.elapsedRealtime()
                        }
                    }
                    return false
                }
            })

            // currentIndex was wrapped above, so this index is in range.
            bind.middleRecyclerviewTitle.text =
                if (isUg) circularVideos[holder.currentIndex].name else circularVideos[holder.currentIndex].cnName

        }catch (
            _:Exception
        ){
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {

        return VH(MultiitemMainpageCircularVideosBinding.inflate(LayoutInflater.from(context), parent, false))

    }

    /**
     * Stops the timer while the row is off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as VH).autoScrollTimer?.cancel()
    }

    /**
     * Each attach starts a new timer, which waits three seconds before its first step.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val vh = holder as VH
        setupAutoScroll(vh, vh.binding.middleRecyclerview, vh.itemsSize)
    }

    private fun setupAutoScroll(holder: VH, recyclerView: RecyclerView, itemCount: Int) {
        // 取消旧定时器，避免重复
        holder.autoScrollTimer?.cancel()
        // 只有一个 item 时不需要自动滚动
        if (itemCount <= 1) return
        // The job runs in the activity's lifecycleScope, so it also ends when that scope is
        // cancelled.
        holder.autoScrollTimer = topActivity.lifecycleScope.launch {
            // 初始延迟 3 秒
            delay(3000L)
            while (true) {
                // 用户正在拖动/触摸或最近操作过则跳过本轮
                val userActive = recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE ||
                        holder.isUserScrolling || holder.isUserTouching
                // Skips the step within 3000 ms of the last touch or scroll. For example, after a
                // finger lifts at 10.0 s, a tick at 12.0 s is skipped and the tick at 15.0 s moves
                // the carousel.
                val recentlyScrolled = android.os.SystemClock.elapsedRealtime() - holder.lastUserScrollTime < 3000L
                if (recyclerView.isAttachedToWindow && !userActive && !recentlyScrolled) {
                    // 计算下一个位置
                    val lm = recyclerView.layoutManager
                    val circular = lm as? CarouselLayoutManager
                    // Uses the layout manager's raw, unwrapped position when it can be read, and
                    // falls back to the stored index otherwise.
                    val currentPos = circular?.currentPositionOffset() ?: holder.currentIndex
                    val nextRaw = currentPos + 1
                    // With no CarouselLayoutManager, the distance is 0 and nothing moves.
                    val distance = circular?.getOffsetToPosition(nextRaw) ?: 0
                    // Set before the scroll starts, so the scroll callbacks do not count this
                    // movement as user scrolling. An idle callback clears it.
                    holder.isAutoScrolling = true
                    if (circular?.orientation == RecyclerView.VERTICAL) {
                        recyclerView.smoothScrollBy(0, distance)
                    } else {
                        recyclerView.smoothScrollBy(distance, 0)
                    }
                    // Wraps the raw position onto the list. A current position of 9 with 4 items
                    // gives nextRaw 10, which becomes index 2.
                    val normalized = ((nextRaw % itemCount) + itemCount) % itemCount
                    holder.currentIndex = normalized
                    // isAutoScrolling 在滚动停止回调中清理
                }
                delay(3000L)
            }
        }
    }

    /**
     * Calls the declared getCurrentPositionOffset method on ViewPagerLayoutManager through
     * reflection. If the lookup, the call or the cast to Int throws, it returns currentPosition
     * instead.
     */
    internal fun CarouselLayoutManager.currentPositionOffset(): Int {
        return try {
            val getter = ViewPagerLayoutManager::class.java.getDeclaredMethod("getCurrentPositionOffset")
            getter.isAccessible = true
            getter.invoke(this) as Int
        } catch (_: Exception) {
            currentPosition
        }
    }

    class VH(var binding: MultiitemMainpageCircularVideosBinding): QuickViewHolder(binding.root){
        /**
         * A non-null value marks a holder that onBind has already set up.
         */
        var layoutManager: CarouselLayoutManager? = null
        /**
         * The list the row was built from. onBind compares it by reference, so a new list with the
         * same contents still causes a rebuild.
         */
        var boundItems: Any? = null
        var autoScrollTimer: Job? = null
        /**
         * Kept in 0 until the list size and updated by page changes and by the timer.
         */
        var currentIndex = 0
        var isUserScrolling = false
        var isUserTouching = false
        var isAutoScrolling = false
        /**
         * Uses the elapsedRealtime clock in milliseconds. Touch and scroll callbacks write it, and
         * the timer reads it.
         */
        var lastUserScrollTime = 0L
        var itemsSize = 0
    }
}
