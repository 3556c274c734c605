/*
 * Concrete binding for page_me. The constructor runs mapBindings over a 42-slot array: slot 0 is
 * the root RelativeLayout, slot 1 an id-less TextView kept privately, and slots 2 to 41 the
 * id-bearing views listed in sViewsWithIds. It then passes the forty public views up to
 * PageMeBinding. Its only binding work is one nightTextColor call on that private TextView.
 * invalidateAll marks flag 0x1 and schedules a rebind, and executeBindings makes the call when the
 * flag is set and clears the flags.
 */
package com.pribedor.kino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

public class PageMeBindingImpl extends PageMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to bind separately.
        sIncludes = null;
        // Slots start at 2 because 0 is the root and 1 is the TextView without an id; the highest
        // slot, 41, sets the array size of 42 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.statusbar, 3);
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.me_scan, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.loginLayout, 7);
        sViewsWithIds.put(R.id.point, 8);
        sViewsWithIds.put(R.id.layout_user_name, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.vip_status, 11);
        sViewsWithIds.put(R.id.loginedLayout, 12);
        sViewsWithIds.put(R.id.userName, 13);
        sViewsWithIds.put(R.id.openVipWarning, 14);
        sViewsWithIds.put(R.id.layoutAvatar, 15);
        sViewsWithIds.put(R.id.noLoginAvatar, 16);
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.vipTag, 18);
        sViewsWithIds.put(R.id.userId, 19);
        sViewsWithIds.put(R.id.topMenu, 20);
        sViewsWithIds.put(R.id.download, 21);
        sViewsWithIds.put(R.id.buy_hezi, 22);
        sViewsWithIds.put(R.id.my_favorate_list, 23);
        sViewsWithIds.put(R.id.pointDetail, 24);
        sViewsWithIds.put(R.id.vipPanelLayout, 25);
        sViewsWithIds.put(R.id.watchlist_cardview, 26);
        sViewsWithIds.put(R.id.my_view_list, 27);
        sViewsWithIds.put(R.id.viewHistorylist, 28);
        sViewsWithIds.put(R.id.ll0, 29);
        sViewsWithIds.put(R.id.share, 30);
        sViewsWithIds.put(R.id.help, 31);
        sViewsWithIds.put(R.id.send_feedback, 32);
        sViewsWithIds.put(R.id.myCommentList, 33);
        sViewsWithIds.put(R.id.ll1, 34);
        sViewsWithIds.put(R.id.my_buy_list, 35);
        sViewsWithIds.put(R.id.pulTapay, 36);
        sViewsWithIds.put(R.id.layoutSimpleMode, 37);
        sViewsWithIds.put(R.id.pulTapay1, 38);
        sViewsWithIds.put(R.id.my_buy_list1, 39);
        sViewsWithIds.put(R.id.help1, 40);
        sViewsWithIds.put(R.id.send_feedback1, 41);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Reached only through slot 1; with no id it has no public field, and executeBindings is the
     * only code here that touches it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Begins with every bit set, so the 0x1 test in executeBindings would pass even before
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PageMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PageMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, matching onFieldChange's
        // constant false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (com.pribedor.common.widgets.StatusBarView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, this view has the marker mapBindings matched removed via setTag(null),
        // leaving its tag free.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on root so the library can return it for the view later.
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
        // The layout declares no variables, so nothing is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, and the view call runs outside it; an
        // invalidateAll that lands during the call sets 0x1 again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 is non-zero, so
        // nightTextColor runs once with "#ffffff"; a later run with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.pribedor.common.databinding.BindingAdapters.nightTextColor(this.mboundView1, "#ffffff");
        }
    }
}
