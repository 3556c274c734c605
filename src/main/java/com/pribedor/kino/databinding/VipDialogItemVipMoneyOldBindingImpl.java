/*
 * Concrete binding for vip_dialog_item_vip_money_old. mapBindings puts the root into slot 0 and
 * four children with ids into slots 1 to 4, as sViewsWithIds assigns. The constructor passes those
 * slots to the superclass fields. The layout has no variables or observed fields, so the
 * dirty-flag methods only set and clear a single bit.
 */
package com.pribedor.kino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

public class VipDialogItemVipMoneyOldBindingImpl extends VipDialogItemVipMoneyOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.money_a, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.old_money, 4);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public VipDialogItemVipMoneyOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipDialogItemVipMoneyOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // money is bindings[3] and oldMoney is bindings[4], following R.id.money and
        // R.id.old_money in the table; title is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set so a binding is pending from construction; invalidateAll sets it
     * to 0x1 and executeBindings resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
