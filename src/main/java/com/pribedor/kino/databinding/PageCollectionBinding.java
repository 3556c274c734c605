/*
 * Binds the page_collection layout, a LinearLayout root containing a Material AppBarLayout with a
 * CollapsingToolbarLayout, a BannerViewPager, a StatefulLayout, a RecyclerView, a StatusBarView, a
 * back ImageView and a title. inflate builds the tree and bind checks all nine children by id
 * before the private constructor stores them. Any missing child throws a NullPointerException
 * naming its resource id. Any root type other than LinearLayout throws a ClassCastException.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gturedi.views.StatefulLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PageCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.app_bar. This is a separate view from the appbar field below, which is bound
   * from R.id.appbar; the two differ only in letter case and underscore.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A RelativeLayout found by R.id.appbar, distinct from the AppBarLayout in appBar.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * The StatefulLayout found by R.id.emptyLayout. Here it is a child view, not the root.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  private PageCollectionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull BannerViewPager banner,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbar = appbar;
    this.back = back;
    this.banner = banner;
    this.collapsingLayout = collapsingLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. The optional addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The nine lookups run in field order starting with app_bar. If several views are missing, the
    // exception names only the earliest one, for example app_bar rather than title.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Both app_bar and appbar must be present. Removing either from the layout makes bind throw,
      // even if the other one remains.
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // The root is cast to LinearLayout only after every child has been found. A wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new PageCollectionBinding((LinearLayout) rootView, appBar, appbar, back, banner,
          collapsingLayout, emptyLayout, recyclerView, statusbar, title);
    }
    // Reached only through break, with id set to the lookup that returned null, and turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
