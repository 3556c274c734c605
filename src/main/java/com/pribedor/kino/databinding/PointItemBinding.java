/*
 * Binds the six child views of the point_item layout under a CardView root to public fields,
 * including two separate ShapeImageView children bound from integral_iv and integral_ok_iv.
 * inflate passes the inflated root to bind, which checks the IDs one by one in declaration order.
 * Only a complete set reaches the private constructor; the first absent ID ends binding with a
 * NullPointerException that names it.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

/**
 * A view binding for the point_item layout.
 *
 * <p>Views are available directly as fields.
 */
public final class PointItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout's top element must be a
   * CardView or a subclass of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeTextView alahideTv;

  @NonNull
  public final ShapeTextView dayTv;

  @NonNull
  public final ShapeImageView integralIv;

  @NonNull
  public final ShapeImageView integralOkIv;

  @NonNull
  public final ShapeTextView integralTv;

  @NonNull
  public final ShapeRelativeLayout itemBox;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only with all six
   * views found.
   */
  private PointItemBinding(@NonNull CardView rootView, @NonNull ShapeTextView alahideTv,
      @NonNull ShapeTextView dayTv, @NonNull ShapeImageView integralIv,
      @NonNull ShapeImageView integralOkIv, @NonNull ShapeTextView integralTv,
      @NonNull ShapeRelativeLayout itemBox) {
    this.rootView = rootView;
    this.alahideTv = alahideTv;
    this.dayTv = dayTv;
    this.integralIv = integralIv;
    this.integralOkIv = integralOkIv;
    this.integralTv = integralTv;
    this.itemBox = itemBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is added to it below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups start at alahide_tv, so when several IDs are absent, the error names the first one
      // in this order.
      id = R.id.alahide_tv;
      ShapeTextView alahideTv = ViewBindings.findChildViewById(rootView, id);
      if (alahideTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      ShapeTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.integral_iv;
      ShapeImageView integralIv = ViewBindings.findChildViewById(rootView, id);
      if (integralIv == null) {
        break missingId;
      }

      id = R.id.integral_ok_iv;
      // integral_ok_iv is looked up separately from integral_iv; both must be present, and each
      // must be a ShapeImageView, or the typed assignment throws ClassCastException.
      ShapeImageView integralOkIv = ViewBindings.findChildViewById(rootView, id);
      if (integralOkIv == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      ShapeTextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.item_box;
      ShapeRelativeLayout itemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBox == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the CardView cast throws ClassCastException
      // for any other root type.
      return new PointItemBinding((CardView) rootView, alahideTv, dayTv, integralIv, integralOkIv,
          integralTv, itemBox);
    }
    // id holds the ID that failed, and getResourceName turns it into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
