/*
 * Wraps the artis_item layout, a CardView with no child views referenced by id, so the binding
 * holds only its root.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class ArtisItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ArtisItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The CardView is returned unattached and added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.artis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a CardView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArtisItemBinding((CardView) rootView);
  }
}
