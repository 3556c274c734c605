// Stand-in for the BannerViewPager indicator (com.zhpan.indicator): draws one rounded bar per page,
// the current page's bar wider and darker, bars one bar-height apart. BannerViewPager keeps it in
// step with its pages.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    /**
     * The colours are fixed here, and the gap between bars is tied to the bar height; the library
     * sets colours with setSliderColor and the gap with setSliderGap.
     */
    private static final int NORMAL_COLOR = 0xFFD0D0D0;
    private static final int CHECKED_COLOR = 0xFF606060;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int pageSize;
    private int currentPosition;
    private int sliderHeight;
    private int normalWidth;
    private int checkedWidth;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = Math.round(6 * context.getResources().getDisplayMetrics().density);
        sliderHeight = size;
        normalWidth = size;
        checkedWidth = size;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setSliderHeight(int height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + sliderHeight) + checkedWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = sliderHeight / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float x = rtl ? getWidth() - getPaddingRight() : getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            int width = i == currentPosition ? checkedWidth : normalWidth;
            float left = rtl ? x - width : x;
            bar.set(left, top, left + width, top + sliderHeight);
            paint.setColor(i == currentPosition ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(bar, radius, radius, paint);
            x += rtl ? -(width + sliderHeight) : width + sliderHeight;
        }
    }
}
