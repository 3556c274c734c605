/*
 * Binds the downloading_episode_page_activity layout, a RelativeLayout root holding fourteen
 * required views. These are the appbar RelativeLayout, the back and del ShapeLinearLayouts,
 * delIcon, deleteContainer and downloadOperationContainer, a RecyclerView, a StatusBarView, the
 * title TextView, and ShapeTextViews for selectAll, pauseAll, startAll, confirmDelete and
 * selectedQuality. Either inflate overload inflates the layout and passes its root to bind. bind
 * fetches the children in a fixed order and stops at the first one not found, throwing
 * NullPointerException with that id's resource name; otherwise it returns an immutable binding
 * over the root and all fourteen views.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class DownloadingEpisodePageActivityBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is also the view under which bind searched for
   * every child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeTextView confirmDelete;

  @NonNull
  public final ShapeLinearLayout del;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final LinearLayout downloadOperationContainer;

  @NonNull
  public final ShapeTextView pauseAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final ShapeTextView selectedQuality;

  @NonNull
  public final ShapeTextView startAll;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind with all fourteen views already found; the
   * parameters are stored in the same order as the fields.
   */
  private DownloadingEpisodePageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeTextView confirmDelete, @NonNull ShapeLinearLayout del,
      @NonNull ImageView delIcon, @NonNull LinearLayout deleteContainer,
      @NonNull LinearLayout downloadOperationContainer, @NonNull ShapeTextView pauseAll,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView selectAll,
      @NonNull ShapeTextView selectedQuality, @NonNull ShapeTextView startAll,
      @NonNull StatusBarView statusbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.confirmDelete = confirmDelete;
    this.del = del;
    this.delIcon = delIcon;
    this.deleteContainer = deleteContainer;
    this.downloadOperationContainer = downloadOperationContainer;
    this.pauseAll = pauseAll;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectedQuality = selectedQuality;
    this.startAll = startAll;
    this.statusbar = statusbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingEpisodePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingEpisodePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent;
    // parent, when given, only lends layout parameters until the addView below.
    View root = inflater.inflate(R.layout.downloading_episode_page_activity, parent, false);
    // When attachToParent is true, parent must be non-null for addView; the root is attached
    // before bind runs, which does not change which children bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingEpisodePageActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Fourteen lookups run in field order and the first null ends the block with id still set to
    // that view; for example, with title missing, the thirteen earlier views are found and the
    // message names title.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      ShapeTextView confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.del;
      ShapeLinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.downloadOperationContainer;
      LinearLayout downloadOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadOperationContainer == null) {
        break missingId;
      }

      id = R.id.pauseAll;
      ShapeTextView pauseAll = ViewBindings.findChildViewById(rootView, id);
      if (pauseAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      ShapeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectedQuality;
      ShapeTextView selectedQuality = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuality == null) {
        break missingId;
      }

      id = R.id.startAll;
      ShapeTextView startAll = ViewBindings.findChildViewById(rootView, id);
      if (startAll == null) {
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

      // Reached only when all fourteen lookups returned views; the cast requires the root to be a
      // RelativeLayout, else ClassCastException is thrown.
      return new DownloadingEpisodePageActivityBinding((RelativeLayout) rootView, appbar, back,
          confirmDelete, del, delIcon, deleteContainer, downloadOperationContainer, pauseAll,
          recyclerView, selectAll, selectedQuality, startAll, statusbar, title);
    }
    // Only reached by a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
