/*
 * Wraps the layout_home_new_short_video_sub_item tree, keeping its RelativeLayout root and the
 * cardView, imageView, title and titleLayout children. Each inflate overload inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind resolves the four
 * children in order and fails fast on the first one absent, so a constructed binding always
 * carries all five references. Here the CardView is a child found by id, not the root as in the
 * background layout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class LayoutHomeNewShortVideoSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Declared with the same RelativeLayout type as the root but looked up separately, so it is a
   * distinct descendant rather than the root.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutHomeNewShortVideoSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewShortVideoSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewShortVideoSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_width and height be resolved against it even when
    // it is not attached.
    View root = inflater.inflate(R.layout.layout_home_new_short_video_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewShortVideoSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each found view is held only in a local until all four succeed; an early break discards
      // those already found.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to that root element type in the
      // layout.
      return new LayoutHomeNewShortVideoSubItemBinding((RelativeLayout) rootView, cardView,
          imageView, title, titleLayout);
    }
    // Only the last assigned id is known here, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
