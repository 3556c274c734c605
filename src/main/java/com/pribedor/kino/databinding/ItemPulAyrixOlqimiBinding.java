/*
 * Binds the price, sub_title and title TextViews of the item_pul_ayrix_olqimi layout under a
 * ShapeLinearLayout root. Inflating goes through bind, which looks the three ids up in that order
 * and throws a NullPointerException naming the first missing one. A returned binding always has
 * every field set.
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
import com.pribedor.kino.R;

public final class ItemPulAyrixOlqimiBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemPulAyrixOlqimiBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView price,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulAyrixOlqimiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulAyrixOlqimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_pul_ayrix_olqimi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulAyrixOlqimiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        // A missing price ends the block at once, so sub_title and title are not checked and price
        // is the id reported.
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ShapeLinearLayout.
      return new ItemPulAyrixOlqimiBinding((ShapeLinearLayout) rootView, price, subTitle, title);
    }
    // Turns the id into a name such as "com.pribedor.kino:id/sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
