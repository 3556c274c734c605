/*
 * Gives typed access to the twelve required child views of the actiyors_filter layout, including
 * an AppBarLayout and a CollapsingToolbarLayout from the Material library, held on a
 * RelativeLayout root. The inflate overloads inflate the layout and then call bind, which can also
 * take a root that is already inflated. bind checks the ids in a fixed order, from app_bar through
 * videos. It throws a NullPointerException naming the first one missing, so an instance only
 * exists with every view present.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class ActiyorsFilterBinding implements ViewBinding {
  /**
   * Private, and exposed as a RelativeLayout through getRoot so callers can place or show the root
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material AppBarLayout, so the view with the app_bar id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final StatefulLayout emptyLayout;

  /**
   * A ShapeEditText, so the keyword view must be of that class for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final ShapeEditText keyword;

  @NonNull
  public final ImageView search;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final RecyclerView tagListRecyclerview;

  @NonNull
  public final RelativeLayout titleBox;

  @NonNull
  public final ShapeTextView titleTv;

  @NonNull
  public final RecyclerView videos;

  private ActiyorsFilterBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShapeImageView back, @NonNull RecyclerView bannerList,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeEditText keyword, @NonNull ImageView search, @NonNull StatusBarView statusbar,
      @NonNull RecyclerView tagListRecyclerview, @NonNull RelativeLayout titleBox,
      @NonNull ShapeTextView titleTv, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.bannerList = bannerList;
    this.collapsingLayout = collapsingLayout;
    this.emptyLayout = emptyLayout;
    this.keyword = keyword;
    this.search = search;
    this.statusbar = statusbar;
    this.tagListRecyclerview = tagListRecyclerview;
    this.titleBox = titleBox;
    this.titleTv = titleTv;
    this.videos = videos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiyorsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are set and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiyorsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params can come from it. The root is
    // attached only by addView below, which fails if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.actiyors_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiyorsFilterBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up. Breaking out of the labeled block keeps the failing
    // id for the error message.
    int id;
    missingId: {
      // The id is app_bar while the field is appBar. If the view is absent, the message ends in
      // id/app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerList;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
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

      id = R.id.keyword;
      ShapeEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // A null result at any step skips all later lookups, so only the first missing id is ever
      // reported.
      id = R.id.tag_list_recyclerview;
      RecyclerView tagListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagListRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_box;
      RelativeLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActiyorsFilterBinding((RelativeLayout) rootView, appBar, back, bannerList,
          collapsingLayout, emptyLayout, keyword, search, statusbar, tagListRecyclerview, titleBox,
          titleTv, videos);
    }
    // Resolves the integer id to its package:type/entry name, so a missing title_tv gives a
    // message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
