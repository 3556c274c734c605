/*
 * Holds typed references to the views of the common warning-delete layout: a ShapeLinearLayout
 * root with cancelTv, confirimTv and content. Both inflate overloads end in bind, which resolves
 * each child once and stores it in a final field. Callers then read views straight from the fields
 * and never search the tree again.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class CommonWarningDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelTv;

  @NonNull
  public final ShapeTextView confirimTv;

  @NonNull
  public final TextView content;

  private CommonWarningDeleteLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancelTv, @NonNull ShapeTextView confirimTv,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirimTv = confirimTv;
    this.content = content;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not applied and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static CommonWarningDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWarningDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater derive layout params from parent while
    // still returning the new root rather than parent, and addView then attaches it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_warning_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ShapeLinearLayout root of this layout, since the constructor call casts
   * it; a missing child throws a NullPointerException naming that child's resource.
   */
  @NonNull
  public static CommonWarningDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirim_tv;
      ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
      if (confirimTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new CommonWarningDeleteLayoutBinding((ShapeLinearLayout) rootView, cancelTv,
          confirimTv, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
