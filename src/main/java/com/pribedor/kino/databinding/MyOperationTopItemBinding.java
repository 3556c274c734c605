/*
 * Binds the my_operation_top_item layout, whose single view is a ShapeTextView that serves as both
 * the root and the title field. inflate builds that view and hands it to bind, which needs no
 * child lookups and so has no missing-view case.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class MyOperationTopItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView title;

  private MyOperationTopItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOperationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOperationTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_operation_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOperationTopItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException that names rootView, since there are no
    // child lookups that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself; the cast throws ClassCastException if the layout's top view is not
    // a ShapeTextView.
    ShapeTextView title = (ShapeTextView) rootView;

    return new MyOperationTopItemBinding((ShapeTextView) rootView, title);
  }
}
