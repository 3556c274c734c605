/*
 * Gives typed access to the single RecyclerView inside the footer_filterpage_videolist layout,
 * whose root is a ShapeLinearLayout. inflate creates the view tree and passes its root to bind,
 * which finds the list by id and throws if it is absent.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class FooterFilterpageVideolistBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView videoList;

  private FooterFilterpageVideolistBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFilterpageVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFilterpageVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent; addView below does the attaching, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.footer_filterpage_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFilterpageVideolistBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FooterFilterpageVideolistBinding((ShapeLinearLayout) rootView, videoList);
    }
    // Reports the missing id by resource name, for example "com.pribedor.kino:id/video_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
