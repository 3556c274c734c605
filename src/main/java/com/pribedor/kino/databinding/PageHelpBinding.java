/*
 * Gives typed access to the views of the page_help layout, either by inflating that layout or by
 * binding a root that is already inflated. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find, throwing with
 * that ID's resource name. When every lookup succeeds, the private constructor stores the root and
 * each child in final fields, so a built instance holds no null view and its references never
 * change.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.pribedor.common.widgets.night.ShapeLinearLayoutNight;
import com.pribedor.kino.R;

public final class PageHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayoutNight back;

  @NonNull
  public final ShapeLinearLayout bottom;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout sendFeedback;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  private PageHelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayoutNight back, @NonNull ShapeLinearLayout bottom,
      @NonNull StatefulLayout emptyLayout, @NonNull LinearLayout layout1,
      @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout sendFeedback,
      @NonNull StatusBarView statusbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bottom = bottom;
    this.emptyLayout = emptyLayout;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.sendFeedback = sendFeedback;
    this.statusbar = statusbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the inflated view itself
    // rather than the parent, while a non-null parent still supplies layout params; attaching is
    // then done by hand so that bind receives the layout root.
    View root = inflater.inflate(R.layout.page_help, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the view is
      // attached before bind runs, so if bind throws, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayoutNight back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ShapeLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      ShapeLinearLayout sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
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

      // Every lookup succeeded; the cast needs the layout root to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new PageHelpBinding((LinearLayout) rootView, appbar, back, bottom, emptyLayout,
          layout1, recyclerView, sendFeedback, statusbar, title);
    }
    // Lookups run in declaration order, so the name reported is the first missing one: with both
    // back and title absent, the message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
