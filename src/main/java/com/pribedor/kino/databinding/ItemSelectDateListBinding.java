/*
 * Binds the item_select_date_list layout, exposing its ShapeTextView date as a final field next to
 * the ShapeLinearLayout root. The inflate overloads inflate detached, optionally add the view to
 * the parent, and then hand the root to bind. bind either returns a fully populated binding or
 * throws before any instance exists, so a binding never holds a null date.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemSelectDateListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView date;

  private ItemSelectDateListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view happens below, and only if
    // the caller asked for it.
    View root = inflater.inflate(R.layout.item_select_date_list, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDateListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and jumps to the error path, with id set to the
    // failed lookup.
    missingId: {
      id = R.id.date;
      ShapeTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new ItemSelectDateListBinding((ShapeLinearLayout) rootView, date);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
