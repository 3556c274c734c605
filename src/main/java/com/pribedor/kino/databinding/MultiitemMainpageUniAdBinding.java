/*
 * Wraps the multiitem_mainpage_uni_ad layout, whose RelativeLayout root is the only view it
 * exposes; no child is looked up, so bind succeeds for any RelativeLayout whatever it contains.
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

public final class MultiitemMainpageUniAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MultiitemMainpageUniAdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageUniAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageUniAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as is; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.multiitem_mainpage_uni_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageUniAdBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else touches rootView before the
    // cast, and casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultiitemMainpageUniAdBinding((RelativeLayout) rootView);
  }
}
