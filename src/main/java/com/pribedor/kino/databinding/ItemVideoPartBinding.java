/*
 * Gives typed access to an inflated item_video_part row: episode count, image, state and title.
 * inflate builds the view detached, adds it to parent when asked, and passes it to bind. bind
 * checks the four ids in order and fails on the first one not found.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for item_video_part, one part of a multi-part video on the play page.
 */
public final class ItemVideoPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * All four children are required, and bind is the only caller, so an instance never holds a null
   * view.
   */
  private ItemVideoPartBinding(@NonNull LinearLayout rootView, @NonNull TextView episodeCount,
      @NonNull ImageView imageView, @NonNull TextView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.episodeCount = episodeCount;
    this.imageView = imageView;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_part, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run episodeCount, imageView, state, title. If episodeCount and imageView resolve but
    // state does not, id still holds the state id when the break lands below.
    missingId: {
      id = R.id.episodeCount;
      TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new ItemVideoPartBinding((LinearLayout) rootView, episodeCount, imageView, state,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
