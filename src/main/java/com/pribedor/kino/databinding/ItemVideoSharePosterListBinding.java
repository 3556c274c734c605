/*
 * Binds one item_video_share_poster_list row to its image and its loading view. The inflate path
 * inflates detached, attaches on request and ends in bind, which requires both children and a
 * LinearLayout root.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for item_video_share_poster_list, one poster in the share dialog.
 */
public final class ItemVideoSharePosterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View loading;

  /**
   * Private, so every instance comes from bind with both views already checked to be non-null.
   */
  private ItemVideoSharePosterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull View loading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSharePosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSharePosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_share_poster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSharePosterListBinding bind(@NonNull View rootView) {
    int id;
    // imageView is checked before loading, so when both are absent the error names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ItemVideoSharePosterListBinding((LinearLayout) rootView, imageView, loading);
    }
    // Runs only after a break. It turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
