/*
 * Wraps the layout_list_empty layout, which has no child views bound by id, so the binding holds
 * only the root LinearLayout. inflate builds the view tree and delegates to bind, which checks the
 * root and casts it.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.common.R;

public final class LayoutListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent supplies only layout params. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new LayoutListEmptyBinding((LinearLayout) rootView);
  }
}
