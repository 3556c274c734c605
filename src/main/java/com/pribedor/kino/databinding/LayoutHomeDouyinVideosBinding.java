/*
 * Inflates the layout_home_douyin_videos layout, or wraps a view already inflated from it, and
 * gives typed access to its LinearLayout root, two TextViews, a ShapeTextView and a RecyclerView.
 * inflate creates the tree and passes it to bind, which looks up current, title, total and videos
 * in that order. It builds the binding only if all four exist, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class LayoutHomeDouyinVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView current;

  /**
   * title is a ShapeTextView here, unlike the two plain TextView fields; the lookup returns
   * whatever view has this id, so its element type must match.
   */
  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final RecyclerView videos;

  private LayoutHomeDouyinVideosBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull ShapeTextView title, @NonNull TextView total, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.current = current;
    this.title = title;
    this.total = total;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDouyinVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDouyinVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params; the addView call
    // attaches the root and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_douyin_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDouyinVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress. For example, if current and title are found but total is
    // missing, the break leaves id at R.id.total, so the message names total and videos is never
    // checked.
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The four children are all present by this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutHomeDouyinVideosBinding((LinearLayout) rootView, current, title, total,
          videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
