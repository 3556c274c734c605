/*
 * Provides typed access to the layout_home_recommend_collections tree: a LinearLayout root with a
 * collections RecyclerView, a more container and a title TextView. The inflate overloads build the
 * view hierarchy and delegate to bind, which is also usable on an already-inflated view. bind
 * resolves the three children in order and either returns a fully populated binding or throws,
 * naming the first missing id. No state beyond the final view references is kept.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class LayoutHomeRecommendCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView collections;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  private LayoutHomeRecommendCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collections, @NonNull LinearLayout more, @NonNull TextView title) {
    this.rootView = rootView;
    this.collections = collections;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own LinearLayout as the returned view;
    // attaching, if requested, follows through addView.
    View root = inflater.inflate(R.layout.layout_home_recommend_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendCollectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // collections is checked first, so when several children are absent the message names
      // collections.
      id = R.id.collections;
      RecyclerView collections = ViewBindings.findChildViewById(rootView, id);
      if (collections == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element changes
      // type, even though every child lookup passed.
      return new LayoutHomeRecommendCollectionsBinding((LinearLayout) rootView, collections, more,
          title);
    }
    // id at this point is the lookup that broke out of the block, not necessarily the only view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
