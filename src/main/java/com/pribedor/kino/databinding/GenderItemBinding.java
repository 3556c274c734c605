/*
 * Wraps the gender_item layout, whose root is itself the only bound view, so bind does no id
 * lookup and has no missing-child case to report.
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

public final class GenderItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView nameTv;

  private GenderItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding whose fields are both null could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv and the root are the same object; a root of another class throws ClassCastException
    // here.
    ShapeTextView nameTv = (ShapeTextView) rootView;

    return new GenderItemBinding((ShapeTextView) rootView, nameTv);
  }
}
