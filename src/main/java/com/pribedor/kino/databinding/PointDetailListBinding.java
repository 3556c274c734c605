/*
 * Binds the three ShapeTextView children of the point_detail_list layout to public fields under a
 * ShapeRelativeLayout root. inflate hands the inflated root to bind, which looks up the three IDs
 * in turn and builds the object only if all of them exist; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

/**
 * A view binding for the point_detail_list layout.
 *
 * <p>Views are available directly as fields.
 */
public final class PointDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ShapeRelativeLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView dateTv;

  @NonNull
  public final ShapeTextView point;

  @NonNull
  public final ShapeTextView titleTv;

  /**
   * Only bind calls this, after each of the three lookups has returned a view.
   */
  private PointDetailListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView dateTv, @NonNull ShapeTextView point,
      @NonNull ShapeTextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.point = point;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from that
    // parent; attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.point_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // date_tv is checked first, so if several IDs are absent the error names date_tv before
      // point or title_tv.
      id = R.id.date_tv;
      ShapeTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.point;
      ShapeTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ShapeRelativeLayout, even if all
      // three children were found.
      return new PointDetailListBinding((ShapeRelativeLayout) rootView, dateTv, point, titleTv);
    }
    // id holds whichever of the three IDs failed, and its resource name is put into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
