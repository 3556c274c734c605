/*
 * Wraps the item_collection_page_menu_types_grid layout, a single ShapeTextView that serves as
 * both root and title. The inflate overloads and bind follow the same flow as the non-grid menu
 * type binding, with only the layout resource differing.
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

public final class ItemCollectionPageMenuTypesGridBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView title;

  private ItemCollectionPageMenuTypesGridBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionPageMenuTypesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionPageMenuTypesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_page_menu_types_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionPageMenuTypesGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the whole layout is the title view, and a root that is not a
    // ShapeTextView fails with a ClassCastException.
    ShapeTextView title = (ShapeTextView) rootView;

    return new ItemCollectionPageMenuTypesGridBinding((ShapeTextView) rootView, title);
  }
}
