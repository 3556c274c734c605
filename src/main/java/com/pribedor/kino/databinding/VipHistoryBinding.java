/*
 * Binds the vip_history layout to typed fields. Its RelativeLayout root holds an app bar, a back
 * control, a StatefulLayout, a ShapeRecyclerView and a StatusBarView. inflate builds the tree and
 * passes its root to bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first missing one. Otherwise it passes them to the private
 * constructor, so no field of a built instance is null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class VipHistoryBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; bind's cast requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  private VipHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeImageView back, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeRecyclerView recyclerView, @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. parent only
    // shapes the LayoutParams here, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.vip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order appbar, back, emptyLayout, recyclerView, statusbar; if both back and
   * statusbar are absent, back is reported because its lookup runs first.
   */
  @NonNull
  public static VipHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      // The search covers only views below rootView, so a rootView that is not a ViewGroup fails
      // here and appbar is named in the exception.
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after every lookup
      // has passed.
      return new VipHistoryBinding((RelativeLayout) rootView, appbar, back, emptyLayout,
          recyclerView, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example "com.pribedor.kino:id/emptyLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
