/*
 * Acts as the concrete binding for page_tiyatirlar. Its constructor maps the view tree into a
 * ten-slot array, hands five id'd views to the superclass fields, and keeps the root and four
 * CircleImageViews privately. No variables or observed fields are tracked, so the only pending
 * work is one dirty bit set by invalidateAll. When executeBindings runs with that bit set, each of
 * the four images is given the same fixed address through BindingAdapters.setImage.
 */
package com.pribedor.kino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribedor.kino.R;

public class PageTiyatirlarBindingImpl extends PageTiyatirlarBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 hold the root and the
        // four image views without ids, so id'd views start at 5; for example, banner lands in
        // slot 6 and is passed as the superclass's first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.banner_indicator, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.recommend_videos, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The four image views have no ids and are located by mapBindings through their binding tags.
     * They stay private because only executeBindings uses them.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView4;

    public PageTiyatirlarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: the root, four tagged images and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageTiyatirlarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.zhpan.indicator.IndicatorView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only so mapBindings could find these views, so each one is cleared
        // once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then marks the images
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting the flags to 1 means the next executeBindings loads
                // all four images, whatever the flags held before.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that runs concurrently
        // either lands before the copy or sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after invalidateAll the flags are 0x1, so this test passes and all four images are
        // set; after they are cleared, later passes do nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.pribedor.common.databinding.BindingAdapters.setImage(this.mboundView1, "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWONNvHMv3Q1oVj2jNvOGbic0O1nIKPfhib4JIbJ5uVvbXNkXziaMmxQLEj7MZ6p2cibgNysIU9SL1g63JA/0?from=appmsg");
            com.pribedor.common.databinding.BindingAdapters.setImage(this.mboundView2, "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWONNvHMv3Q1oVj2jNvOGbic0O1nIKPfhib4JIbJ5uVvbXNkXziaMmxQLEj7MZ6p2cibgNysIU9SL1g63JA/0?from=appmsg");
            com.pribedor.common.databinding.BindingAdapters.setImage(this.mboundView3, "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWONNvHMv3Q1oVj2jNvOGbic0O1nIKPfhib4JIbJ5uVvbXNkXziaMmxQLEj7MZ6p2cibgNysIU9SL1g63JA/0?from=appmsg");
            com.pribedor.common.databinding.BindingAdapters.setImage(this.mboundView4, "http://mmbiz.qpic.cn/sz_mmbiz_jpg/Xyj7chDIWONNvHMv3Q1oVj2jNvOGbic0O1nIKPfhib4JIbJ5uVvbXNkXziaMmxQLEj7MZ6p2cibgNysIU9SL1g63JA/0?from=appmsg");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
