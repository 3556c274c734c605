/*
 * Binds the layout_home_sorted_videos tree, a LinearLayout root with two RecyclerViews, categorys
 * and sortedVideos. Both inflate overloads finish by calling bind, which looks up the two lists in
 * order and constructs the binding only if both exist; otherwise it throws, naming the missing id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class LayoutHomeSortedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are RecyclerViews, so only the id distinguishes categorys from sortedVideos.
   */
  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final RecyclerView sortedVideos;

  private LayoutHomeSortedVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categorys, @NonNull RecyclerView sortedVideos) {
    this.rootView = rootView;
    this.categorys = categorys;
    this.sortedVideos = sortedVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSortedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSortedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by addView so the returned
    // view is always the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_home_sorted_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSortedVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // categorys is searched first; if it is absent, sortedVideos is never looked up and the
      // message names categorys.
      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      id = R.id.sorted_videos;
      RecyclerView sortedVideos = ViewBindings.findChildViewById(rootView, id);
      if (sortedVideos == null) {
        break missingId;
      }

      // The two RecyclerView arguments share a type, so their order must match the constructor's
      // parameters.
      return new LayoutHomeSortedVideosBinding((LinearLayout) rootView, categorys, sortedVideos);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
