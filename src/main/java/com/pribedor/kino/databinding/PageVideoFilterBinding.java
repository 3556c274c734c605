/*
 * Exposes the views of the page_video_filter layout, a collapsing app bar over a tag list and a
 * video list, as typed fields under a RelativeLayout root. inflate creates the tree from the
 * layout and can optionally attach it to a parent, then hands the root to bind. bind resolves
 * every required child by id in a fixed order and throws on the first one missing, so callers
 * never receive a binding with a null field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gturedi.views.StatefulLayout;
import com.pribedor.kino.R;

public final class PageVideoFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final RecyclerView tagListRecyclerview;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Private, so the only route to an instance is bind, which has already checked that every
   * reference is non-null. The references are stored as given.
   */
  private PageVideoFilterBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull StatefulLayout emptyLayout, @NonNull ImageView search,
      @NonNull LinearLayout searchBar, @NonNull RecyclerView tagListRecyclerview,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.collapsingLayout = collapsingLayout;
    this.emptyLayout = emptyLayout;
    this.search = search;
    this.searchBar = searchBar;
    this.tagListRecyclerview = tagListRecyclerview;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value of inflate equal to
    // the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.page_video_filter, parent, false);
    if (attachToParent) {
      // The root is attached before binding; bind works the same whether or not the tree has a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVideoFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id holding the id that failed.
    // Lookups stop at the first miss: a layout lacking both search and video_list reports only
    // search.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic and its result is cast to the declared local type. If a view
      // with this id has a different class, the assignment throws ClassCastException instead of
      // returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tagListRecyclerview;
      RecyclerView tagListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagListRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new PageVideoFilterBinding((RelativeLayout) rootView, appBar, back, collapsingLayout,
          emptyLayout, search, searchBar, tagListRecyclerview, videoList);
    }
    // getResourceName gives the full package:type/entry name, so a missing video_list produces a
    // message ending in id/video_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
