/*
 * Watches a RecyclerView while it scrolls and reports, through a callback, the position of the
 * middle visible item each time it changes. onScrolled and the idle scroll state both run the same
 * check against lastCenterItem. A center is therefore reported during a drag and once more after
 * the list settles, but never twice in a row. The position comes from the layout manager's first
 * and last visible items.
 */
package com.pribedor.kino.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.leochuan.ViewPagerLayoutManager

class CenterItemFinder(
    private val recyclerView: RecyclerView,
    private val layoutManager: ViewPagerLayoutManager,
    private val onCenterItemChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * -1 means nothing has been reported yet, so the first valid center always fires the callback.
     */
    private var lastCenterItem = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val centerItem = findCenterItemPosition(layoutManager)

        // A -1 center is skipped, and remembering the last reported value suppresses repeats while
        // the same item stays centered across many scroll events.
        if (centerItem != -1 && centerItem != lastCenterItem) {
            onCenterItemChanged.invoke(centerItem)
            lastCenterItem = centerItem
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Rechecks when scrolling stops; the lastCenterItem guard keeps this from repeating a
        // value onScrolled already reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Scroll bitdiğində de kontrol et
            val centerItem = findCenterItemPosition(layoutManager)
            if (centerItem != -1 && centerItem != lastCenterItem) {
                onCenterItemChanged.invoke(centerItem)
                lastCenterItem = centerItem
            }
        }
    }

    /**
     * Picks the attached child whose center has the smallest squared distance to the
     * RecyclerView's center; squaring skips the root and keeps the order. Returns NO_POSITION when
     * there are no children.
     */
    private fun findCenterViewPosition(): Int {
        val centerX = recyclerView.width / 2
        val centerY = recyclerView.height / 2

        var minDistance = Int.MAX_VALUE
        var centerView: View? = null

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenterX = (child.left + child.right) / 2
            val childCenterY = (child.top + child.bottom) / 2

            val distanceX = centerX - childCenterX
            val distanceY = centerY - childCenterY
            val distance = distanceX * distanceX + distanceY * distanceY

            if (distance < minDistance) {
                minDistance = distance
                centerView = child
            }
        }

        return centerView?.let {
            recyclerView.getChildAdapterPosition(it)
        } ?: RecyclerView.NO_POSITION
    }

    private fun findCenterItemPosition(layoutManager: ViewPagerLayoutManager): Int {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // The midpoint of the visible range, rounded down: first 3 and last 6 give (6-3)/2+3 = 4.
        // If both are -1, the result is -1, which the callers skip.
        val centerPosition = (lastVisible - firstVisible) / 2 + firstVisible
        return centerPosition
    }
}
