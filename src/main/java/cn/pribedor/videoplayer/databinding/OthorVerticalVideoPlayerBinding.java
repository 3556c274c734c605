/*
 * Binds a RelativeLayout-rooted video player view with a FrameLayout surface container, a SeekBar
 * with current and total TextViews, start and fullscreen ImageViews, an ENDownloadView loading
 * indicator, a RelativeLayout thumb, a title TextView and LinearLayout bars. Compared with the
 * land binding it has thumb but no layoutTop or topLayoutFullScreen. Both inflate overloads load
 * the layout and pass its root to bind, which finds all eleven children by id and throws naming
 * the first one that is missing.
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

public final class OthorVerticalVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; assigned from the cast root only after every lookup has succeeded.
   */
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

  /**
   * Custom ENDownloadView; the view under the loading id must be of this class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * A RelativeLayout nested under the RelativeLayout root, found by the thumb id.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies the eleven views in
   * field order.
   */
  private OthorVerticalVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull LinearLayout finish, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull ENDownloadView loading,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView total, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.current = current;
    this.finish = finish;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthorVerticalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthorVerticalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params for that parent;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.othor_vertical_video_player, parent, false);
    if (attachToParent) {
      // A null parent here would fail when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthorVerticalVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both current and thumb
      // missing only current is reported.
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

      id = R.id.loading;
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

      id = R.id.thumb;
      // Must resolve to a RelativeLayout; a view of another type under this id throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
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

      // All eleven lookups succeeded; the cast needs the layout root to be a RelativeLayout.
      return new OthorVerticalVideoPlayerBinding((RelativeLayout) rootView, current, finish,
          fullscreen, layoutBottom, loading, progress, start, surfaceContainer, thumb, total,
          videoTitle);
    }
    // Converts the failing id into a full resource name like cn.pribedor.videoplayer:id/thumb for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
