/*
 * Binds the item_todaypage_with_arrow_menu layout, exposing an ImageView arrow and a ShapeTextView
 * title under a ShapeLinearLayout root. The inflate overloads inflate the view detached,
 * optionally add it to the parent, and pass it to bind. bind looks up arrow and then title, and it
 * returns the binding only when both are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemTodaypageWithArrowMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ShapeTextView title;

  private ItemTodaypageWithArrowMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaypageWithArrowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaypageWithArrowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attachment is the separate addView step
    // below.
    View root = inflater.inflate(R.layout.item_todaypage_with_arrow_menu, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaypageWithArrowMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and leaving
    // id set to the failed ID.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Because arrow is checked first, a layout missing both views reports arrow in the message.
      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ShapeLinearLayout.
      return new ItemTodaypageWithArrowMenuBinding((ShapeLinearLayout) rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
