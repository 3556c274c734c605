/*
 * Binds the item_hezi_list layout: a ShapeLinearLayout root holding a buy label, a poster image, a
 * price label and a title. Both inflate overloads end in bind, which resolves the four children by
 * id in field order. bind throws a NullPointerException with the resource name of the first absent
 * id, otherwise it returns a binding with all four views.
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

public final class ItemHeziListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView buy;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ShapeTextView priceTv;

  @NonNull
  public final ShapeTextView title;

  private ItemHeziListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView buy,
      @NonNull ImageView poster, @NonNull ShapeTextView priceTv, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.poster = poster;
    this.priceTv = priceTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeziListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hezi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeziListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // One missing view stops the block, so only the first absent id in the order buy, poster,
    // price_tv, title is reported. With poster and title both gone, the message names only poster.
    missingId: {
      id = R.id.buy;
      ShapeTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.price_tv;
      // price_tv must be a ShapeTextView here; a plain TextView at that id fails the assignment
      // cast with a ClassCastException.
      ShapeTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all four lookups are non-null; the ShapeLinearLayout cast of the root runs
      // last.
      return new ItemHeziListBinding((ShapeLinearLayout) rootView, buy, poster, priceTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
