/*
 * Gives typed access to the views of points_detail_activity, whose root is a RelativeLayout. The
 * inflate overloads inflate the layout and pass the root to bind, which finds each child by id in
 * a fixed order and builds the instance through the private constructor. The first absent id ends
 * in a NullPointerException that names it. Unlike PointsActivityBinding, emptyLayout here is a
 * child found by its own id rather than the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PointsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final ShapeLinearLayout changeToVip;

  /**
   * A StatefulLayout nested inside the RelativeLayout root and found through R.id.emptyLayout, so
   * it is a different view from getRoot.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final ShapeRecyclerView pointRecyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final LinearLayout userBox;

  /**
   * Private, so only bind creates instances, after all eight children have been found non-null.
   */
  private PointsDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeImageView back,
      @NonNull ShapeLinearLayout changeToVip, @NonNull StatefulLayout emptyLayout,
      @NonNull TextView pointCount, @NonNull ShapeRecyclerView pointRecyclerView,
      @NonNull StatusBarView statusbar, @NonNull LinearLayout userBox) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.changeToVip = changeToVip;
    this.emptyLayout = emptyLayout;
    this.pointCount = pointCount;
    this.pointRecyclerView = pointRecyclerView;
    this.statusbar = statusbar;
    this.userBox = userBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. It must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static PointsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.points_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbar, back, changeToVip, emptyLayout, point_count, point_recyclerView, statusbar and
   * user_box in that order, and stops at the first one it cannot find.
   */
  @NonNull
  public static PointsDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeToVip;
      ShapeLinearLayout changeToVip = ViewBindings.findChildViewById(rootView, id);
      if (changeToVip == null) {
        break missingId;
      }

      // Searched like any other child, so a missing emptyLayout is reported by its id name rather
      // than showing up as a cast failure.
      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.point_count;
      TextView pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.point_recyclerView;
      ShapeRecyclerView pointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.user_box;
      LinearLayout userBox = ViewBindings.findChildViewById(rootView, id);
      if (userBox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // type throws ClassCastException only when all the children were found.
      return new PointsDetailActivityBinding((RelativeLayout) rootView, appbar, back, changeToVip,
          emptyLayout, pointCount, pointRecyclerView, statusbar, userBox);
    }
    // For example "com.pribedor.kino:id/point_count" when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. The message is the fixed
    // prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
