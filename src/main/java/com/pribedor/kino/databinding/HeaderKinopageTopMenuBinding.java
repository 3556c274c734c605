/*
 * Wraps the header_kinopage_top_menu layout, whose root is a RecyclerView with no bound children,
 * so the binding holds only that root.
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

public final class HeaderKinopageTopMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HeaderKinopageTopMenuBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderKinopageTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderKinopageTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_kinopage_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderKinopageTopMenuBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without it a binding with a null root could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new HeaderKinopageTopMenuBinding((RecyclerView) rootView);
  }
}
