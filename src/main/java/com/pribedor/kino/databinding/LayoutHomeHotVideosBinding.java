/*
 * Holds typed references into the layout_home_hot_videos view tree: its LinearLayout root plus the
 * more, title and videos children. Both inflate overloads end in bind, and bind can also be called
 * on a tree that already exists. bind looks up each child by id and builds the binding only when
 * all three are found; otherwise it throws, naming the first id it could not find. Because the
 * fields are final and set once by the private constructor, a binding that exists has every
 * reference non-null.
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

import com.pribedor.kino.R;

public final class LayoutHomeHotVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView videos;

  private LayoutHomeHotVideosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
      @NonNull TextView title, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.more = more;
    this.title = title;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, because with true it would return
    // the parent rather than the layout's own root, which bind needs. The parent still supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_home_hot_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new LayoutHomeHotVideosBinding((LinearLayout) rootView, more, title, videos);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, a
    // missing title leaves id as R.id.title, so videos is never searched and the message names
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
