/*
 * Binds the page_collection_detail layout, whose root is a RelativeLayout holding a back control,
 * title and desc texts, a top background image inside its own RelativeLayout, a StatefulLayout, a
 * RecyclerView and a StatusBarView. inflate turns the resource into a view tree and calls bind.
 * bind resolves all eight children by id and builds the binding only when none is missing.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  /**
   * The ImageView from R.id.top_bg. Its container, found by R.id.top_bg_layout, is held separately
   * in topBgLayout.
   */
  @NonNull
  public final ImageView topBg;

  /**
   * Held as a RelativeLayout, so the view with R.id.top_bg_layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout topBgLayout;

  private PageCollectionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout back, @NonNull TextView desc,
      @NonNull StatefulLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull TextView title, @NonNull ImageView topBg,
      @NonNull RelativeLayout topBgLayout) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
    this.topBg = topBg;
    this.topBgLayout = topBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself for bind. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.page_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCollectionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go back, desc, emptyLayout, recyclerView, statusbar, title, top_bg, top_bg_layout.
    // The first null breaks out of the block and leaves id at that view.
    missingId: {
      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      RelativeLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root is cast to RelativeLayout. Any other
      // root type throws ClassCastException here.
      return new PageCollectionDetailBinding((RelativeLayout) rootView, back, desc, emptyLayout,
          recyclerView, statusbar, title, topBg, topBgLayout);
    }
    // The numeric id left by the break becomes its package:type/entry name, so a missing
    // top_bg_layout is reported by a name ending in id/top_bg_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
