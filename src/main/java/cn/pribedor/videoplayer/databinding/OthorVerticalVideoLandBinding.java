/*
 * Binds a RelativeLayout-rooted video player view: a FrameLayout surface container, a SeekBar with
 * current and total TextViews, a start ImageView, a fullscreen ImageView, an ENDownloadView
 * loading indicator, a title TextView and several LinearLayout bars including a top bar and a
 * full-screen top bar. Either inflate overload loads the layout and passes its root to bind, which
 * finds all twelve children by id and throws naming the first one missing. Callers then drive the
 * player through the public fields; getRoot returns the bound root.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import moe.codeest.enviews1.ENDownloadView;

public final class OthorVerticalVideoLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout finish;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A custom view type from the moe.codeest.enviews1 package, so bind's lookup must find a view of
   * this class under the loading id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  /**
   * Bound under the progress id; its type must be SeekBar or a subclass for the lookup result to
   * be assigned.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  /**
   * Bound under the surface_container id as a FrameLayout, distinct from the RelativeLayout root.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final LinearLayout topLayoutFullScreen;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private; the twelve arguments arrive from bind in the same order as the fields, already
   * checked for null.
   */
  private OthorVerticalVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull LinearLayout finish, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull LinearLayout topLayoutFullScreen,
      @NonNull TextView total, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.current = current;
    this.finish = finish;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.topLayoutFullScreen = topLayoutFullScreen;
    this.total = total;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthorVerticalVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthorVerticalVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create layout params matching the
    // parent, while the attach below happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.othor_vertical_video_land, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthorVerticalVideoLandBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Twelve lookups run in field order; with current and total both absent, only current is
      // reported because the first failure ends the block.
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.finish;
      LinearLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // The found view must be an ENDownloadView, otherwise the assignment throws
      // ClassCastException rather than taking the missing-id path.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.top_layout_full_screen;
      LinearLayout topLayoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutFullScreen == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the cast requires the layout's root to be
      // a RelativeLayout.
      return new OthorVerticalVideoLandBinding((RelativeLayout) rootView, current, finish,
          fullscreen, layoutBottom, layoutTop, loading, progress, start, surfaceContainer,
          topLayoutFullScreen, total, videoTitle);
    }
    // Turns the failing id into a name such as cn.pribedor.videoplayer:id/video_title so the
    // exception message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
