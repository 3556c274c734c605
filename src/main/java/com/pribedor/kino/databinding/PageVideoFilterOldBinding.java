/*
 * Binds the page_video_filter_old layout: a RelativeLayout root holding a status bar, a search
 * bar, a refresh container and a video list. Callers get a PageVideoFilterOldBinding either from
 * inflate, which creates the tree from the layout, or from bind on a tree they already have. Both
 * paths end in bind. It checks the required children one by one and throws a NullPointerException
 * that names the first absent id, so every public field of a returned binding is non-null.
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

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageVideoFilterOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * search is a ShapeLinearLayout in this layout, so code that treats it as an image view will not
   * compile against this field.
   */
  @NonNull
  public final ShapeLinearLayout search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private PageVideoFilterOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull StatefulLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeLinearLayout search, @NonNull LinearLayout searchBar,
      @NonNull StatusBarView statusbar, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchBar = searchBar;
    this.statusbar = statusbar;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVideoFilterOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVideoFilterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the addView call below.
    // Calling inflate with attachToParent true and a null parent is not supported.
    View root = inflater.inflate(R.layout.page_video_filter_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVideoFilterOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found. For example, if back, emptyLayout and refreshLayout resolve
    // but search does not, the message names the search id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this id but a different class throws ClassCastException at this assignment,
      // because the generic result is cast to the declared type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ShapeLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of page_video_filter_old.
      return new PageVideoFilterOldBinding((RelativeLayout) rootView, back, emptyLayout,
          refreshLayout, search, searchBar, statusbar, videoList);
    }
    // The resource name is built from the id left by the last lookup that ran, giving a message
    // such as one ending in id/video_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
