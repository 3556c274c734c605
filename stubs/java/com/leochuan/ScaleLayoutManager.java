// Stand-in for the leochuan layout managers (com.leochuan): items in a row, those beside the centre
// scaled down, with itemSpace px between their edges.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float SIDE_SCALE = 0.8f;

    private final int itemSpace;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this(context, itemSpace, false);
    }

    private ScaleLayoutManager(Context context, int itemSpace, boolean reverseLayout) {
        // Always horizontal with a fixed side scale; the library's builder can also set the
        // orientation and the minimum scale.
        super(context, RecyclerView.HORIZONTAL, reverseLayout);
        this.itemSpace = itemSpace;
    }

    @Override
    protected float setInterval() {
        // half the centre item plus half a scaled neighbour, and the space
        return itemSize * (1 + SIDE_SCALE) / 2 + itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float distance = Math.min(Math.abs(targetOffset) / setInterval(), 1);
        float scale = 1 - (1 - SIDE_SCALE) * distance;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    public static class Builder {

        private final Context context;
        private final int itemSpace;
        private boolean reverseLayout;
        private int maxVisibleItemCount;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        /** At most this many items are laid out (0: as many as fit). */
        public Builder setMaxVisibleItemCount(int count) {
            maxVisibleItemCount = count;
            return this;
        }

        public ScaleLayoutManager build() {
            ScaleLayoutManager manager = new ScaleLayoutManager(context, itemSpace, reverseLayout);
            manager.setMaxVisibleItemCount(maxVisibleItemCount);
            return manager;
        }
    }
}
