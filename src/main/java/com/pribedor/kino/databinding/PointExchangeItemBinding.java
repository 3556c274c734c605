/*
 * Binds the seven child views of the point_exchange_item layout, a mix of ShapeTextView,
 * ShapeImageView and two nested Shape layouts, to public fields under a ShapeLinearLayout root.
 * Both inflate overloads pass the inflated root to bind. bind looks up each ID in declaration
 * order, sets id to each ID before searching it, and stops at the first one that is absent. Only a
 * complete set of views reaches the private constructor; a gap is reported as a
 * NullPointerException carrying that ID's resource name.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

/**
 * A view binding for the point_exchange_item layout.
 *
 * <p>Views are available directly as fields.
 */
public final class PointExchangeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same ShapeLinearLayout type is used for the pointBottom child, but
   * the two are separate views, since pointBottom is found below the root.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView dayNumTv;

  @NonNull
  public final ShapeTextView dayTv;

  @NonNull
  public final ShapeTextView exchange;

  @NonNull
  public final ShapeImageView integralIv;

  @NonNull
  public final ShapeRelativeLayout itemBox;

  @NonNull
  public final ShapeTextView point;

  @NonNull
  public final ShapeLinearLayout pointBottom;

  /**
   * Private, so every instance is produced by bind with all seven views already resolved.
   */
  private PointExchangeItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView dayNumTv, @NonNull ShapeTextView dayTv,
      @NonNull ShapeTextView exchange, @NonNull ShapeImageView integralIv,
      @NonNull ShapeRelativeLayout itemBox, @NonNull ShapeTextView point,
      @NonNull ShapeLinearLayout pointBottom) {
    this.rootView = rootView;
    this.dayNumTv = dayNumTv;
    this.dayTv = dayTv;
    this.exchange = exchange;
    this.integralIv = integralIv;
    this.itemBox = itemBox;
    this.point = point;
    this.pointBottom = pointBottom;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under the control of
    // attachToParent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.point_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointExchangeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it at the ID that failed; for
      // example, if day_num_tv and day_tv exist but exchange does not, the message names exchange.
      id = R.id.day_num_tv;
      ShapeTextView dayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      ShapeTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.exchange;
      ShapeTextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.integral_iv;
      ShapeImageView integralIv = ViewBindings.findChildViewById(rootView, id);
      if (integralIv == null) {
        break missingId;
      }

      id = R.id.item_box;
      // item_box must resolve to a ShapeRelativeLayout; a view with this ID but a different class
      // fails with a ClassCastException on this assignment instead of the missing-view error.
      ShapeRelativeLayout itemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBox == null) {
        break missingId;
      }

      id = R.id.point;
      ShapeTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_bottom;
      ShapeLinearLayout pointBottom = ViewBindings.findChildViewById(rootView, id);
      if (pointBottom == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a ShapeLinearLayout.
      return new PointExchangeItemBinding((ShapeLinearLayout) rootView, dayNumTv, dayTv, exchange,
          integralIv, itemBox, point, pointBottom);
    }
    // Turns the numeric ID back into its package:type/name string, so the exception names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
