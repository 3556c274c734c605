/*
 * Builds the page_me_old binding by locating all 24 tracked views in one pass over the hierarchy
 * and handing them to the parent constructor. It then re-applies a single text colour whenever
 * bindings run. mDirtyFlags records pending work: invalidateAll sets it, requestRebind schedules
 * executeBindings, and that method clears it and applies nightTextColor to the TextView at binding
 * index 1. No variables or observable fields are tracked, so only invalidation triggers a rebind.
 */
package com.pribedor.kino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribedor.kino.R;

public class PageMeOldBindingImpl extends PageMeOldBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusbar, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.settings, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.login, 6);
    sViewsWithIds.put(R.id.vip_status, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.avatar, 9);
    sViewsWithIds.put(R.id.vip_panel_layout, 10);
    sViewsWithIds.put(R.id.open_vip_page, 11);
    sViewsWithIds.put(R.id.open_vip_title1, 12);
    sViewsWithIds.put(R.id.me_open_vip_large_star, 13);
    sViewsWithIds.put(R.id.size1, 14);
    sViewsWithIds.put(R.id.my_buy_list, 15);
    sViewsWithIds.put(R.id.pul_tapay, 16);
    sViewsWithIds.put(R.id.my_favorate_list, 17);
    sViewsWithIds.put(R.id.watchlist_cardview, 18);
    sViewsWithIds.put(R.id.my_view_list, 19);
    sViewsWithIds.put(R.id.view_historylist, 20);
    sViewsWithIds.put(R.id.help, 21);
    sViewsWithIds.put(R.id.send_feedback, 22);
    sViewsWithIds.put(R.id.my_comment_list, 23);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public PageMeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an array of 24 entries using sViewsWithIds, and
    // the private constructor then casts those entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private PageMeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count since nothing observable is bound; each index comes from
    // sViewsWithIds, e.g. R.id.appbar maps to 3, so bindings[3] becomes the appbar field.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[19]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (com.hjq.shape.view.ShapeTextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.ImageView) bindings[4]
      , (android.view.View) bindings[14]
      , (com.pribedor.common.widgets.StatusBarView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[18]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Resets the tag to null now that the view is held in mboundView0.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so a later bind on the same view finds this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, so the text colour is
    // applied on the next rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags, since 0x1 is the only bit executeBindings checks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the all-ones start value that is in place before the
      // constructor calls invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means an invalidateAll arriving mid-bind sets fresh
      // bits that cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is 1 and the colour is applied; with 0
    // the step is skipped.
    if ((dirtyFlags & 0x1L) != 0) {

      // The colour string is constant, so every pass applies the same value through the shared
      // BindingAdapters helper.
      com.pribedor.common.databinding.BindingAdapters.nightTextColor(this.mboundView1, "#ffffff");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
