// Stand-in for the leochuan layout managers (com.leochuan): centres the nearest item when a
// ViewPagerLayoutManager's list stops, and turns a fling into a move of one item.
package com.leochuan;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener idleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapTo(0);
            }
        }
    };

    /** Attaches to the list (null detaches); throws if the list already has another fling listener. */
    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(idleListener);
            recyclerView.setOnFlingListener(null);
        }
        recyclerView = view;
        if (view != null) {
            if (view.getOnFlingListener() != null) {
                throw new IllegalStateException("An OnFlingListener is already set.");
            }
            view.setOnFlingListener(this);
            view.addOnScrollListener(idleListener);
            snapTo(0);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager manager = manager();
        if (manager == null) {
            return false;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // A positive velocity scrolls like a positive dx: towards higher positions unless the
        // layout runs the other way.
        snapTo(Integer.signum(velocity) * manager.direction());
        return true;
    }

    /** Scrolls so that the item steps away from the current one sits in the centre. */
    private void snapTo(int steps) {
        ViewPagerLayoutManager manager = manager();
        if (manager == null || manager.getItemCount() == 0) {
            return;
        }
        int target = manager.getCurrentPositionOffset() + steps;
        if (!manager.isInfinite()) {
            target = Math.max(0, Math.min(target, manager.getItemCount() - 1));
        }
        int distance = manager.getOffsetToPosition(target);
        if (distance != 0) {
            if (manager.canScrollHorizontally()) {
                recyclerView.smoothScrollBy(distance, 0);
            } else {
                recyclerView.smoothScrollBy(0, distance);
            }
        }
    }

    private ViewPagerLayoutManager manager() {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager) manager : null;
    }
}
