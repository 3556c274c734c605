/*
 * Binds the item_help_list layout: a LinearLayout root containing a ShapeTextView with id index
 * and a TextView with id title_tv. inflate produces the root and bind resolves both children in
 * that order. bind throws a NullPointerException naming the first absent id, otherwise it returns
 * the binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView index;

  @NonNull
  public final TextView titleTv;

  private ItemHelpListBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView index,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.index = index;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // index is checked first, so with both children absent the message names index, e.g. "Missing
    // required view with ID: com.pribedor.kino:id/index".
    missingId: {
      id = R.id.index;
      ShapeTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after both lookups succeed, so a wrong root type
      // gives a ClassCastException.
      return new ItemHelpListBinding((LinearLayout) rootView, index, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
