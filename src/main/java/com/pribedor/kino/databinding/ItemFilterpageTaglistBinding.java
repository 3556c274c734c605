/*
 * Binds the item_filterpage_taglist layout: a RelativeLayout root, exposed both as the root and as
 * layout_2, that must contain a RecyclerView with id recyclerView. inflate passes the root to
 * bind, which casts the root, looks up the list, and throws a NullPointerException naming
 * recyclerView if it is absent.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class ItemFilterpageTaglistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: layout_2 is the root itself, so it and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFilterpageTaglistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterpageTaglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterpageTaglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filterpage_taglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterpageTaglistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a RelativeLayout fails here with a
      // ClassCastException. That happens even before recyclerView is checked.
      RelativeLayout layout2 = (RelativeLayout) rootView;
      id = R.id.recyclerView;
      // Only recyclerView can be reported missing, e.g. "Missing required view with ID:
      // com.pribedor.kino:id/recyclerView".
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFilterpageTaglistBinding((RelativeLayout) rootView, layout2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
