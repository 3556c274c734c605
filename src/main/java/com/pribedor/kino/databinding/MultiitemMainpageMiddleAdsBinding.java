/*
 * Binds the multiitem_mainpage_middle_ads layout, whose root is itself a Banner, and looks up no
 * child views. bind only null-checks and casts the root, so getRoot and middleAdsBanner return the
 * same Banner.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;
import com.youth.banner.Banner;

public final class MultiitemMainpageMiddleAdsBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final Banner middleAdsBanner;

  private MultiitemMainpageMiddleAdsBinding(@NonNull Banner rootView,
      @NonNull Banner middleAdsBanner) {
    this.rootView = rootView;
    this.middleAdsBanner = middleAdsBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageMiddleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageMiddleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiitem_mainpage_middle_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageMiddleAdsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this null check and the cast below are
    // the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Banner.
    Banner middleAdsBanner = (Banner) rootView;
    return new MultiitemMainpageMiddleAdsBinding((Banner) rootView, middleAdsBanner);
  }
}
