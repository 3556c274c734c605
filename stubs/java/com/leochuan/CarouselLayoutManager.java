// Stand-in for the leochuan layout managers (com.leochuan): a carousel; items overlap, each step
// from the centre smaller, the centre one on top, itemSpace px added to half an item between
// centres.
package com.leochuan;

import android.content.Context;
import android.view.View;

public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private static final float SCALE_STEP = 0.2f;
    private static final float MIN_SCALE = 0.5f;

    private final int itemSpace;

    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    @Override
    protected float setInterval() {
        return itemSize / 2f + itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float steps = Math.abs(targetOffset) / setInterval();
        float scale = Math.max(MIN_SCALE, 1 - SCALE_STEP * steps);
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
