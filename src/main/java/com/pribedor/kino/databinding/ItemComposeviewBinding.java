/*
 * Wraps the item_composeview layout, whose root is a ComposeView used directly as the composeView
 * field. inflate builds the root, and bind checks it for null and casts it, with no child lookup.
 * Both fields refer to the same ComposeView.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class ItemComposeviewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ItemComposeviewBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_composeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind returns a new binding on each call, but for the same root both fields point at that one
   * ComposeView.
   */
  @NonNull
  public static ItemComposeviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with a ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ItemComposeviewBinding((ComposeView) rootView, composeView);
  }
}
