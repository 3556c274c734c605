/*
 * Binds the views of the app_publicity_activity layout, whose root is a StatefulLayout, to typed
 * final fields. These are copyable id, url and path labels with their boxes, share containers, a
 * poster RecyclerView, an app bar with a back button, and a status bar. The inflate overloads
 * create the tree and pass its root to bind, which runs sixteen child lookups in declaration order
 * and stops at the first missing one. The root doubles as emptyLayout, so that field and getRoot
 * refer to the same StatefulLayout.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class AppPublicityActivityBinding implements ViewBinding {
  /**
   * Held so getRoot can return the StatefulLayout type itself rather than a plain View.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final LinearLayout appBox;

  @NonNull
  public final ShapeTextView appId;

  @NonNull
  public final LinearLayout appIdBox;

  @NonNull
  public final ShapeTextView appIdCopy;

  @NonNull
  public final ShapeTextView appUrl;

  @NonNull
  public final ShapeTextView appUrlCopy;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeTextView path;

  @NonNull
  public final LinearLayout pathBox;

  @NonNull
  public final ShapeTextView pathCopy;

  @NonNull
  public final LinearLayout paydaAyris;

  @NonNull
  public final RecyclerView posterRecyclerView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout showShare;

  @NonNull
  public final StatusBarView statusbar;

  private AppPublicityActivityBinding(@NonNull StatefulLayout rootView,
      @NonNull LinearLayout appBox, @NonNull ShapeTextView appId, @NonNull LinearLayout appIdBox,
      @NonNull ShapeTextView appIdCopy, @NonNull ShapeTextView appUrl,
      @NonNull ShapeTextView appUrlCopy, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayout back, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeTextView path, @NonNull LinearLayout pathBox, @NonNull ShapeTextView pathCopy,
      @NonNull LinearLayout paydaAyris, @NonNull RecyclerView posterRecyclerView,
      @NonNull LinearLayout share, @NonNull LinearLayout showShare,
      @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.appBox = appBox;
    this.appId = appId;
    this.appIdBox = appIdBox;
    this.appIdCopy = appIdCopy;
    this.appUrl = appUrl;
    this.appUrlCopy = appUrlCopy;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.path = path;
    this.pathBox = pathBox;
    this.pathCopy = pathCopy;
    this.paydaAyris = paydaAyris;
    this.posterRecyclerView = posterRecyclerView;
    this.share = share;
    this.showShare = showShare;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPublicityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPublicityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the addView call below, so
    // root is always the StatefulLayout from the layout and never the parent. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_publicity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPublicityActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the view that was not found;
    // for example, with app_box and app_id present but app_id_box absent, the exception names
    // app_id_box.
    missingId: {
      id = R.id.app_box;
      LinearLayout appBox = ViewBindings.findChildViewById(rootView, id);
      if (appBox == null) {
        break missingId;
      }

      id = R.id.app_id;
      ShapeTextView appId = ViewBindings.findChildViewById(rootView, id);
      if (appId == null) {
        break missingId;
      }

      id = R.id.app_id_box;
      LinearLayout appIdBox = ViewBindings.findChildViewById(rootView, id);
      if (appIdBox == null) {
        break missingId;
      }

      id = R.id.app_id_copy;
      ShapeTextView appIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (appIdCopy == null) {
        break missingId;
      }

      id = R.id.app_url;
      ShapeTextView appUrl = ViewBindings.findChildViewById(rootView, id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.appUrlCopy;
      ShapeTextView appUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (appUrlCopy == null) {
        break missingId;
      }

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

      // The root itself, taken without a lookup, so this step cannot break out of the block; a
      // root of the wrong type fails here with ClassCastException before the lookups from path
      // onward run.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.path;
      ShapeTextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.pathBox;
      LinearLayout pathBox = ViewBindings.findChildViewById(rootView, id);
      if (pathBox == null) {
        break missingId;
      }

      id = R.id.pathCopy;
      ShapeTextView pathCopy = ViewBindings.findChildViewById(rootView, id);
      if (pathCopy == null) {
        break missingId;
      }

      id = R.id.payda_ayris;
      LinearLayout paydaAyris = ViewBindings.findChildViewById(rootView, id);
      if (paydaAyris == null) {
        break missingId;
      }

      id = R.id.posterRecyclerView;
      RecyclerView posterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (posterRecyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_share;
      LinearLayout showShare = ViewBindings.findChildViewById(rootView, id);
      if (showShare == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      return new AppPublicityActivityBinding((StatefulLayout) rootView, appBox, appId, appIdBox,
          appIdCopy, appUrl, appUrlCopy, appbar, back, emptyLayout, path, pathBox, pathCopy,
          paydaAyris, posterRecyclerView, share, showShare, statusbar);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // first missing id, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
