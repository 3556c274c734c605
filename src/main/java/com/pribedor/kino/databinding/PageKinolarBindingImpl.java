/*
 * Concrete binding for page_kinolar: the constructor has mapBindings collect the root and fifteen
 * id-bearing views into a sixteen-slot array, then hands them to PageKinolarBinding by slot. The
 * layout has no variables or bound expressions, so the dirty flags only record whether a rebind is
 * pending. invalidateAll sets a flag and schedules a rebind, and executeBindings clears the flag
 * without touching any view.
 */
package com.pribedor.kino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

public class PageKinolarBindingImpl extends PageKinolarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that need bindings of their own.
        sIncludes = null;
        // Slots index the bindings array built by mapBindings. Slot 0 is the root, so slots up to
        // 15 need the array size of 16 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.banner_indicator, 7);
        sViewsWithIds.put(R.id.countries, 8);
        sViewsWithIds.put(R.id.categorys, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.recommend_videos, 11);
        sViewsWithIds.put(R.id.search_title, 12);
        sViewsWithIds.put(R.id.search_desp, 13);
        sViewsWithIds.put(R.id.kinolar_tiyatir_baslik, 14);
        sViewsWithIds.put(R.id.kinolar_tiyatir_alt_basiq_saw, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PageKinolarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PageKinolarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[6]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.gturedi.views.StatefulLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.pribedor.common.widgets.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag drops the marker mapBindings used to recognise the root; setRootTag
        // then stores this binding on root so the library can find it from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of binding immediately.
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
        // No variables exist, so the value is never stored, and every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; zeroing the flags is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
