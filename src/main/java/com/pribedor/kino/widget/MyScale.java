/*
 * Extends ViewPagerLayoutManager and overrides two hooks. setItemViewProperty leaves item views
 * unchanged for every offset, and setInterval returns a fixed interval of zero. The constructors
 * only pass their arguments on to the parent.
 */
package com.pribedor.kino.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leochuan.ViewPagerLayoutManager;

public class MyScale extends ViewPagerLayoutManager {
    public MyScale(Context context) {
        super(context);
    }

    public MyScale(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {

    }

    @Override
    protected float setInterval() {
        // 始终为0
        return 0F;
    }
}
