/*
 * Binds the multiitem_mainpage_video_country layout, whose root view is itself a RecyclerView.
 * rootView and countries are set to that same object, so getRoot() and countries refer to one view
 * and no child lookup takes place.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class MultiitemMainpageVideoCountryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView countries;

  private MultiitemMainpageVideoCountryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView countries) {
    this.rootView = rootView;
    this.countries = countries;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageVideoCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageVideoCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.multiitem_mainpage_video_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageVideoCountryBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs; without it a null root would pass both casts and
    // produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // countries is the root itself, not a descendant; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView countries = (RecyclerView) rootView;

    return new MultiitemMainpageVideoCountryBinding((RecyclerView) rootView, countries);
  }
}
