// Stand-in for XPopup (com.lxj.xpopup): a full-screen image viewer. Pictures page through a
// ViewPager2 (optionally without end), each over a placeholder shaped like the source view until
// it loads; a tap closes the viewer, the save button saves the current picture to the album.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages an endless viewer offers on each side of its start. */
    private static final int ENDLESS_ROUNDS = 500;

    protected TextView tv_save;
    protected XPopupImageLoader imageLoader;
    protected final List<Object> urls = new ArrayList<>();
    protected int realPosition;

    private ImageView srcView;
    private boolean infinite;
    private boolean showPlaceholder;
    private int placeholderColor = Color.LTGRAY;
    private int placeholderStrokeColor = Color.TRANSPARENT;
    private int placeholderRadius;
    private boolean showSaveButton = true;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(Context context) {
        super(context, Gravity.NO_GRAVITY);
        setBackgroundColor(Color.BLACK);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        realPosition = Math.max(position, 0);
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        showPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        placeholderStrokeColor = color;
        return this;
    }

    /** Corner radius in px; a negative value means square corners. */
    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        placeholderRadius = Math.max(radius, 0);
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        int size = urls.size();
        // Pages hold plain ImageViews in this stub, so pictures can't be pinch-zoomed, unlike
        // XPopup's viewer, whose pages are zoomable PhotoViews.
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        if (size > 0) {
            realPosition = Math.min(realPosition, size - 1);
            pager.setCurrentItem(infinite ? ENDLESS_ROUNDS * size + realPosition : realPosition, false);
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (urls.isEmpty()) {
                    return;
                }
                realPosition = position % urls.size();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, realPosition);
                }
            }
        });
        // This stub shows no page indicator, unlike XPopup's viewer, which shows the current
        // position out of the total, such as 2/5.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        tv_save = new TextView(context);
        tv_save.setText(com.lxj.xpopup.R.string.xpopup_save);
        tv_save.setTextColor(Color.WHITE);
        tv_save.setPadding(14 * dp, 6 * dp, 14 * dp, 6 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66000000);
        background.setStroke(dp, Color.WHITE);
        background.setCornerRadius(4 * dp);
        tv_save.setBackground(background);
        tv_save.setVisibility(showSaveButton ? VISIBLE : GONE);
        tv_save.setOnClickListener(v -> {
            if (!urls.isEmpty()) {
                save();
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        params.setMargins(20 * dp, 20 * dp, 20 * dp, 30 * dp);
        addView(tv_save, params);
    }

    /** Saves the picture now showing to the album. */
    protected void save() {
        // This stub saves without asking for storage permission first, unlike XPopup's viewer,
        // which requests it before calling saveBmpToAlbum.
        XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, urls.get(realPosition));
    }

    private View placeholder(Context context) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(placeholderColor);
        shape.setStroke(Math.round(context.getResources().getDisplayMetrics().density), placeholderStrokeColor);
        shape.setCornerRadius(placeholderRadius);
        View view = new View(context);
        view.setBackground(shape);
        // In this stub the viewer appears at once, with no transition from the source view's
        // position as in XPopup; srcView only gives the placeholder its size.
        boolean sized = srcView != null && srcView.getWidth() > 0;
        view.setLayoutParams(new FrameLayout.LayoutParams(sized ? srcView.getWidth() : 0,
                sized ? srcView.getHeight() : 0, Gravity.CENTER));
        return view;
    }

    private static final class Page extends RecyclerView.ViewHolder {

        final ImageView image;

        Page(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<Page> {

        @Override
        public int getItemCount() {
            return infinite ? urls.size() * ENDLESS_ROUNDS * 2 : urls.size();
        }

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout page = new FrameLayout(context);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            View placeholder = showPlaceholder ? placeholder(context) : null;
            if (placeholder != null) {
                page.addView(placeholder);
            }
            ImageView image = new ImageView(context) {
                @Override
                public void setImageDrawable(Drawable drawable) {
                    super.setImageDrawable(drawable);
                    if (placeholder != null) {
                        placeholder.setVisibility(drawable == null ? VISIBLE : GONE);
                    }
                }
            };
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            image.setOnLongClickListener(v -> {
                if (longPressListener == null) {
                    return false;
                }
                longPressListener.onLongPressed(ImageViewerPopupView.this, realPosition);
                return true;
            });
            page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return new Page(page, image);
        }

        @Override
        public void onBindViewHolder(@NonNull Page holder, int position) {
            holder.image.setImageDrawable(null);
            if (imageLoader != null) {
                int index = position % urls.size();
                imageLoader.loadImage(index, urls.get(index), holder.image);
            }
        }
    }
}
