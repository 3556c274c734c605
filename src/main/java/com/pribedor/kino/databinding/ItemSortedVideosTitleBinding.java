/*
 * Wraps the item_sorted_videos_title layout, which exposes no child views; the binding holds only
 * its RelativeLayout root. The inflate overloads inflate the view, add it to the parent if asked,
 * and pass it to bind, which checks it for null and casts it.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class ItemSortedVideosTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSortedVideosTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortedVideosTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortedVideosTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the addView call below attaches the
    // view on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_sorted_videos_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortedVideosTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
    return new ItemSortedVideosTitleBinding((RelativeLayout) rootView);
  }
}
