/*
 * Binds the page_collection_detail_new layout, a RelativeLayout root with a back control, desc and
 * movieCount ShapeTextViews, a RecyclerView, a StatusBarView, a title and a top background image.
 * inflate builds the tree and bind finds the seven children by id. The private constructor runs
 * only when all of them exist. No StatefulLayout is looked up here.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageCollectionDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout back;

  /**
   * Typed as ShapeTextView here, so the layout's desc view must be that type; a plain TextView
   * with this id would not fit.
   */
  @NonNull
  public final ShapeTextView desc;

  /**
   * The ShapeTextView found by R.id.movieCount, required like every other field.
   */
  @NonNull
  public final ShapeTextView movieCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  private PageCollectionDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout back, @NonNull ShapeTextView desc,
      @NonNull ShapeTextView movieCount, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull TextView title, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.movieCount = movieCount;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCollectionDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCollectionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on every call so that the returned view is the layout root. The manual
    // addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_collection_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCollectionDetailNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go back, desc, movieCount, recyclerView, statusbar, title, top_bg. Only the first
    // one that returns null is reported, because the break skips the rest.
    missingId: {
      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      ShapeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.movieCount;
      ShapeTextView movieCount = ViewBindings.findChildViewById(rootView, id);
      if (movieCount == null) {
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

      // Casts the root to RelativeLayout, so changing the layout's root type makes bind fail with
      // ClassCastException.
      return new PageCollectionDetailNewBinding((RelativeLayout) rootView, back, desc, movieCount,
          recyclerView, statusbar, title, topBg);
    }
    // Reached only after a break, with id still naming the missing view, which is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
