/*
 * Binds the page_download_play layout to typed fields so callers reach its title, episode label,
 * container, status bar and video player without their own lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all five are found. If any child is missing, it stops at that
 * view and throws a NullPointerException naming its resource. The private constructor sets every
 * field once, so a returned binding holds only non-null views.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.custom.PribedorVideoPlayer;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageDownloadPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final ShapeLinearLayout layout1;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final PribedorVideoPlayer videoPlayer;

  private PageDownloadPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTitle,
      @NonNull TextView episodeLabel, @NonNull ShapeLinearLayout layout1,
      @NonNull StatusBarView statusbar, @NonNull PribedorVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.episodeLabel = episodeLabel;
    this.layout1 = layout1;
    this.statusbar = statusbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDownloadPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDownloadPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; attaching is
    // then done explicitly, and parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.page_download_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDownloadPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so control reaches the error path with id
    // still set to the failing lookup; for example, if episodeLabel is absent, id equals
    // R.id.episodeLabel and courseTitle's success is discarded.
    missingId: {
      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.episodeLabel;
      TextView episodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (episodeLabel == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      // The cast requires the root passed in to be a LinearLayout; binding any other view type
      // throws ClassCastException even when all children exist.
      return new PageDownloadPlayBinding((LinearLayout) rootView, courseTitle, episodeLabel,
          layout1, statusbar, videoPlayer);
    }
    // This runs only after a break, and getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
