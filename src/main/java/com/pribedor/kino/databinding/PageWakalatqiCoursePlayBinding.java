/*
 * Wraps a tree inflated from page_wakalatqi_course_play, giving typed access to the course title,
 * video player, list and status bar. The inflate methods inflate the layout and then call bind.
 * bind looks up five children in a fixed order and throws at the first missing id. Unlike the
 * StatefulLayout pages, the root here is a LinearLayout and no empty-state view is bound.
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

import cn.pribedor.videoplayer.custom.PribedorVideoPlayer;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageWakalatqiCoursePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ShapeLinearLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  /**
   * Typed as PribedorVideoPlayer, so the view with id videoPlayer must be that class or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PribedorVideoPlayer videoPlayer;

  private PageWakalatqiCoursePlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTitle, @NonNull ShapeLinearLayout layout1,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull PribedorVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWakalatqiCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWakalatqiCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the root is returned. parent, if given, only
    // supplies layout params and is then attached by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_wakalatqi_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWakalatqiCoursePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id; if all succeed, the
    // return inside the block runs.
    missingId: {
      // Order matters only for the message: if both courseTitle and videoPlayer are missing, only
      // courseTitle is reported.
      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PribedorVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PageWakalatqiCoursePlayBinding((LinearLayout) rootView, courseTitle, layout1,
          recyclerView, statusbar, videoPlayer);
    }
    // Reached only by a break; turns the missing id into its resource name, and getResourceName
    // throws Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
