/*
 * Binds the item_collection_page_sublist layout: a CardView root that must contain one ImageView
 * with id imageView. inflate produces the root and hands it to bind. bind either finds that child
 * and returns a binding, or throws a NullPointerException with the resource name of the missing
 * id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class ItemCollectionPageSublistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemCollectionPageSublistBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionPageSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionPageSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, and the root is only attached if
    // attachToParent is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_collection_page_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionPageSublistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, any failure here always reports imageView, e.g. "Missing required view
    // with ID: com.pribedor.kino:id/imageView".
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The CardView cast happens after the lookup, so a wrong root type surfaces as a
      // ClassCastException instead.
      return new ItemCollectionPageSublistBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
