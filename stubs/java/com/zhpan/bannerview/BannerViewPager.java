// Stand-in for BannerViewPager (com.zhpan.bannerview): a FrameLayout around a ViewPager2 showing
// the adapter's pages; turns them every interval (not while dragged, paused or, if asked,
// detached), lets the neighbouring pages peek in, and keeps an IndicatorView in step.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private static final float SIDE_PAGE_SCALE = 0.85f;

    private final ViewPager2 pager;
    private final List<T> data = new ArrayList<>();
    private final Runnable loop = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicator;
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorHeight = -1;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;
    private long interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private boolean stopLoopWhenDetached;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrentPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    /** Turns pages only while the lifecycle is resumed. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Space between pages, in px. */
    public BannerViewPager<T> setPageMargin(int margin) {
        pageMargin = margin;
        return this;
    }

    public BannerViewPager<T> setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    /** 0 shows the neighbouring pages at full size, any other style scales them down. */
    public BannerViewPager<T> setPageStyle(int style) {
        pageStyle = style;
        return this;
    }

    /** How much of each neighbouring page shows, in px. */
    public BannerViewPager<T> setRevealWidth(int width) {
        revealWidth = width;
        return this;
    }

    /** ViewPager2 turns pages at its own speed, so the duration is not applied. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stop) {
        stopLoopWhenDetached = stop;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    /** The sliders are always drawn as rounded bars, whatever the style. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        indicator = indicatorView;
        return this;
    }

    /** Applies the settings and shows the data given so far. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter() must come before create()");
        }
        adapter.setData(data);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int padding = revealWidth > 0 ? revealWidth + pageMargin : 0;
        pages.setPadding(padding, 0, padding, 0);
        pages.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle != 0) {
            transformer.addTransformer((page, position) -> {
                float scale = 1 - (1 - SIDE_PAGE_SCALE) * Math.min(Math.abs(position), 1);
                page.setScaleY(scale);
            });
        }
        pager.setPageTransformer(transformer);
        if (indicator != null) {
            if (indicatorHeight >= 0) {
                indicator.setSliderHeight(indicatorHeight);
            }
            if (indicatorNormalWidth >= 0) {
                indicator.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
            }
            indicator.setVisibility(indicatorVisibility);
        }
        showData();
    }

    /** Replaces the pages; before create() the data waits for it. */
    public void refreshData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (adapter != null && pager.getAdapter() == adapter) {
            adapter.setData(data);
            showData();
        }
    }

    private void showData() {
        if (indicator != null) {
            indicator.setPageSize(data.size());
            indicator.setCurrentPosition(pager.getCurrentItem());
        }
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        if (interval > 0 && data.size() > 1) {
            postDelayed(loop, interval);
        }
    }

    private void stopLoop() {
        removeCallbacks(loop);
    }

    private void turnPage() {
        int next = pager.getCurrentItem() + 1;
        if (next < data.size()) {
            pager.setCurrentItem(next, true);
        } else {
            // After the last page this jumps back to page 0 without animation; the library loops
            // by default and scrolls straight on to the first page.
            pager.setCurrentItem(0, false);
        }
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stopLoopWhenDetached) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stopLoopWhenDetached) {
            stopLoop();
        }
        super.onDetachedFromWindow();
    }
}
