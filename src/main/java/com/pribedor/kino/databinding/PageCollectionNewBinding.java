/*
 * Binds the page_collection_new layout, whose root is a StatefulLayout containing an action bar, a
 * back control, a RecyclerView, a StatusBarView and a top background image. bind looks up those
 * five children by id. The root itself is reused as the emptyLayout field, and the private
 * constructor stores everything. Any missing child throws a NullPointerException naming its id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageCollectionNewBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ShapeLinearLayout back;

  /**
   * The same StatefulLayout instance as rootView, not a separate child view.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ImageView topBg;

  private PageCollectionNewBinding(@NonNull StatefulLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ShapeLinearLayout back,
      @NonNull StatefulLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCollectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCollectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns this StatefulLayout root and not the parent.
    // Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_collection_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCollectionNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go action_bar, back, recyclerView, statusbar, top_bg. The first null breaks out of
    // this block with id naming that view.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so a root that is not a StatefulLayout throws
      // ClassCastException here, after action_bar and back were found but before the remaining
      // lookups.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // rootView and emptyLayout receive the same object, so state changes made through either
      // field act on the whole page.
      return new PageCollectionNewBinding((StatefulLayout) rootView, actionBar, back, emptyLayout,
          recyclerView, statusbar, topBg);
    }
    // Only breaks reach this line, so id is the first missing view. Its full resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
