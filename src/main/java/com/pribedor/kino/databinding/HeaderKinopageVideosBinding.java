/*
 * Binds the header_kinopage_videos layout: a LinearLayout root containing another LinearLayout and
 * a RecyclerView. inflate builds the tree and hands its root to bind, which finds layout1 and then
 * recommend_videos by id and throws at the first one missing.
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

public final class HeaderKinopageVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView recommendVideos;

  private HeaderKinopageVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull RecyclerView recommendVideos) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.recommendVideos = recommendVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderKinopageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderKinopageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the actual attach is the addView below, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_kinopage_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderKinopageVideosBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout1;
      // layout1 is a LinearLayout of its own, found among rootView's descendants; the root itself
      // is not matched against this id.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recommend_videos;
      RecyclerView recommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideos == null) {
        break missingId;
      }

      // rootView is cast after the lookups, so a root of another class fails with
      // ClassCastException rather than the missing-view error.
      return new HeaderKinopageVideosBinding((LinearLayout) rootView, layout1, recommendVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
