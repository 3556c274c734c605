/*
 * Binds the multiitem_mainpage_none layout, whose only bound view is its RelativeLayout root; no
 * children are looked up, so a binding just wraps the root.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class MultiitemMainpageNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MultiitemMainpageNoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned, then adds it to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.multiitem_mainpage_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageNoneBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new MultiitemMainpageNoneBinding((RelativeLayout) rootView);
  }
}
