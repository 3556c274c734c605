/*
 * Wraps the item_collection_page_menu_types layout, whose root is itself a ShapeTextView, so the
 * binding holds one view under two names. The inflate overloads feed bind, which does no child
 * lookup and only checks and casts the root.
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

public final class ItemCollectionPageMenuTypesBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView title;

  private ItemCollectionPageMenuTypesBinding(@NonNull ShapeTextView rootView,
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
  public static ItemCollectionPageMenuTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionPageMenuTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_page_menu_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionPageMenuTypesBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView, before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself, not a child, so getRoot and title return the same object. A root
    // of any other class fails with a ClassCastException.
    ShapeTextView title = (ShapeTextView) rootView;

    return new ItemCollectionPageMenuTypesBinding((ShapeTextView) rootView, title);
  }
}
