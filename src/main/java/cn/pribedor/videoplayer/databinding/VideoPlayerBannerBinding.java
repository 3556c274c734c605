/*
 * Gives typed, non-null references to the seven required child views of the video_player_banner
 * layout, rooted at a RelativeLayout. The inflate overloads build the view tree and pass it to
 * bind. bind checks each child id in a fixed order and creates the binding only when all seven are
 * found. If several ids are absent, the error names only the first. The fields are final, so a
 * binding reflects only the tree it was built from, and a newly inflated tree needs a new bind
 * call.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import moe.codeest.enviews.ENDownloadView;

public final class VideoPlayerBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading1;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public static VideoPlayerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it receives addView; with false
   * the caller adds the returned root wherever needed.
   */
  @NonNull
  public static VideoPlayerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private VideoPlayerBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading1, @NonNull ImageView lockScreen, @NonNull ImageView start1,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.back = back;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading1 = loading1;
    this.lockScreen = lockScreen;
    this.start1 = start1;
    this.surfaceContainer = surfaceContainer;
  }

  @NonNull
  public static VideoPlayerBannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layout_top is absent, back and layout_bottom resolve, id is then
    // R.id.layout_top, the break skips the remaining lookups, and the thrown message names that
    // resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.loading1;
      ENDownloadView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.start1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new VideoPlayerBannerBinding((RelativeLayout) rootView, back, layoutBottom, layoutTop,
          loading1, lockScreen, start1, surfaceContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
