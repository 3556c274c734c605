/*
 * Binds the item_collection_page_list layout to typed fields: a RelativeLayout root holding an
 * image, a nested RecyclerView and two text views. Both inflate overloads end in bind. bind looks
 * up each child by id below the root and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it builds an instance whose fields stay fixed for its lifetime, so
 * callers keep one binding per inflated row.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class ItemCollectionPageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemCollectionPageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true. That path needs a non-null parent, because addView is
   * called on it directly. The one-argument overload passes null and false, so its root gets no
   * layout params from any parent.
   */
  @NonNull
  public static ItemCollectionPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below the root, not the root itself, so all four ids must sit
   * inside the RelativeLayout.
   */
  @NonNull
  public static ItemCollectionPageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so with sub_title and title both absent only sub_title is named,
    // e.g. "Missing required view with ID: com.pribedor.kino:id/sub_title".
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast to RelativeLayout runs only after all four lookups succeed, so a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new ItemCollectionPageListBinding((RelativeLayout) rootView, imageView, recyclerView,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
