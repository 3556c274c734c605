// Stand-in for the leochuan layout managers (com.leochuan): a row (or column) of items with the
// current one centred and the others an interval apart, optionally endless; subclasses give the
// interval and restyle items by distance from the centre. A listener hears of the settled page.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public interface OnPageChangeListener {

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final int orientation;
    private final boolean reverseLayout;
    private boolean infinite;
    private int maxVisibleItemCount;
    /** Size along the scrolling axis of an item (all items are taken to be alike). */
    protected int itemSize;
    private float interval = 1;
    /** Where the centre of the layout stands, in px along the axis; item i is centred at i * interval. */
    private float offset;
    private int pendingPosition = RecyclerView.NO_POSITION;
    /** The lowest and highest indexes (not wrapped) of the items whose centre is in the layout. */
    private int firstRaw;
    private int lastRaw = -1;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnPageChangeListener onPageChangeListener;

    public ViewPagerLayoutManager(Context context) {
        this(context, RecyclerView.HORIZONTAL, false);
    }

    public ViewPagerLayoutManager(Context context, @RecyclerView.Orientation int orientation,
            boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Distance in px between the centres of neighbouring items; itemSize is known when it's asked. */
    protected abstract float setInterval();

    /** Styles a view whose centre lies targetOffset px (along the axis) from the layout's centre. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    void setMaxVisibleItemCount(int count) {
        maxVisibleItemCount = count;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /** The adapter position of the item nearest the centre. */
    public int getCurrentPosition() {
        int count = getItemCount();
        return count == 0 ? 0 : toAdapterPosition(getCurrentPositionOffset());
    }

    /** Px to scroll to centre the item at position (in an endless layout, counted without wrapping). */
    public int getOffsetToPosition(int position) {
        return Math.round((position * interval - offset) * direction());
    }

    public int findFirstVisibleItemPosition() {
        return lastRaw < firstRaw ? RecyclerView.NO_POSITION : toAdapterPosition(firstRaw);
    }

    public int findLastVisibleItemPosition() {
        return lastRaw < firstRaw ? RecyclerView.NO_POSITION : toAdapterPosition(lastRaw);
    }

    /** The index of the centred item, not wrapped round the adapter. */
    int getCurrentPositionOffset() {
        return Math.round(offset / interval);
    }

    private boolean isHorizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    /** 1 when higher positions lie right (or down), -1 when they lie left (or up). */
    int direction() {
        boolean rtl = isHorizontal() && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return reverseLayout != rtl ? -1 : 1;
    }

    private int toAdapterPosition(int raw) {
        int count = getItemCount();
        return infinite ? Math.floorMod(raw, count) : Math.max(0, Math.min(raw, count - 1));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !isHorizontal();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            firstRaw = 0;
            lastRaw = -1;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View sample = recycler.getViewForPosition(0);
        addView(sample);
        measureChildWithMargins(sample, 0, 0);
        itemSize = isHorizontal() ? getDecoratedMeasuredWidth(sample) : getDecoratedMeasuredHeight(sample);
        detachAndScrapView(sample, recycler);
        interval = Math.max(setInterval(), 1);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clampOffset(offset);
        fill(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        dispatchPageSelected();
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchPageSelected();
        }
    }

    private void dispatchPageSelected() {
        if (getItemCount() == 0) {
            return;
        }
        int position = getCurrentPosition();
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    private float clampOffset(float value) {
        return infinite ? value : Math.max(0, Math.min(value, (getItemCount() - 1) * interval));
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float target = clampOffset(offset + delta * direction());
        int consumed = Math.round((target - offset) * direction());
        offset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    /** Lays out the items that show, the farthest from the centre first so the centre is on top. */
    private void fill(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        int mainSpace = isHorizontal() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int crossSpace = isHorizontal() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        float reach = (mainSpace + itemSize) / 2f;
        int limit = infinite ? count : Integer.MAX_VALUE;
        if (maxVisibleItemCount > 0) {
            limit = Math.min(limit, maxVisibleItemCount);
        }
        int center = getCurrentPositionOffset();
        List<Integer> shown = new ArrayList<>();
        for (int step = 0; shown.size() < limit; step++) {
            boolean added = false;
            for (int raw : step == 0 ? new int[]{center} : new int[]{center + step, center - step}) {
                boolean inAdapter = infinite || (raw >= 0 && raw < count);
                if (shown.size() < limit && inAdapter && Math.abs(raw * interval - offset) < reach) {
                    shown.add(raw);
                    added = true;
                }
            }
            if (!added && step > 0) {
                break;
            }
        }
        firstRaw = Integer.MAX_VALUE;
        lastRaw = Integer.MIN_VALUE;
        for (int i = shown.size() - 1; i >= 0; i--) {
            int raw = shown.get(i);
            float targetOffset = (raw * interval - offset) * direction();
            if (Math.abs(targetOffset) <= mainSpace / 2f) {
                firstRaw = Math.min(firstRaw, raw);
                lastRaw = Math.max(lastRaw, raw);
            }
            View view = recycler.getViewForPosition(toAdapterPosition(raw));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int shift = Math.round(targetOffset);
            if (isHorizontal()) {
                int left = getPaddingLeft() + (mainSpace - width) / 2 + shift;
                int top = getPaddingTop() + (crossSpace - height) / 2;
                layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            } else {
                int left = getPaddingLeft() + (crossSpace - width) / 2;
                int top = getPaddingTop() + (mainSpace - height) / 2 + shift;
                layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            }
            setItemViewProperty(view, targetOffset);
        }
    }
}
