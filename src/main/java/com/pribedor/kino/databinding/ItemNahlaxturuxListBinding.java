/*
 * Holds typed references to the three views of the item_nahlaxturux_list layout, two TextViews and
 * a ShapeTextView, under a ShapeLinearLayout root. Either inflate path ends in bind, which
 * resolves the ids in the order created_at, price_tv, state_text and stops at the first missing
 * one with a NullPointerException naming it. An instance exists only once all three were found.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemNahlaxturuxListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ShapeTextView priceTv;

  @NonNull
  public final TextView stateText;

  private ItemNahlaxturuxListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView createdAt, @NonNull ShapeTextView priceTv, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.priceTv = priceTv;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNahlaxturuxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNahlaxturuxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nahlaxturux_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNahlaxturuxListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        // If created_at and state_text are both absent, the block exits here and only created_at
        // is reported.
        break missingId;
      }

      id = R.id.price_tv;
      ShapeTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ShapeLinearLayout.
      return new ItemNahlaxturuxListBinding((ShapeLinearLayout) rootView, createdAt, priceTv,
          stateText);
    }
    // Produces a name such as "com.pribedor.kino:id/state_text" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
