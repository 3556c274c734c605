/*
 * Binds the video_player_short layout, a RelativeLayout whose twenty required children of assorted
 * widget types are exposed as public final fields. Among those children are a SeekBar, several
 * TextViews and ImageViews, two CardViews and a surface container. inflate builds the tree and
 * forwards it to bind. bind resolves the children one id at a time in a fixed order and either
 * constructs the binding with all twenty or throws a NullPointerException naming the first id it
 * could not find. Because no field is optional, removing any one of these ids from the layout
 * makes bind throw for every caller.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class VideoPlayerShortBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomAbc;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentEpisode;

  @NonNull
  public final TextView currentPlayingTitle;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ShapeTextView longPressSpeedTip;

  @NonNull
  public final SeekBar progress;

  /**
   * settings and tvLianjie are both CardView and are matched by id, not by position, so exchanging
   * their ids in the layout would still bind without any error.
   */
  @NonNull
  public final CardView settings;

  @NonNull
  public final ShapeLinearLayout showEpisodeListDialog;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final CardView tvLianjie;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView vipTag;

  /**
   * With no parent the inflated root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static VideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is done separately below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.video_player_short, parent, false);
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

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been checked for null.
   */
  private VideoPlayerShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomAbc, @NonNull TextView current,
      @NonNull TextView currentEpisode, @NonNull TextView currentPlayingTitle,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ImageView loading, @NonNull ImageView lockScreen,
      @NonNull ShapeTextView longPressSpeedTip, @NonNull SeekBar progress,
      @NonNull CardView settings, @NonNull ShapeLinearLayout showEpisodeListDialog,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull TextView total,
      @NonNull CardView tvLianjie, @NonNull TextView videoTitle, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.back = back;
    this.bottomAbc = bottomAbc;
    this.current = current;
    this.currentEpisode = currentEpisode;
    this.currentPlayingTitle = currentPlayingTitle;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.longPressSpeedTip = longPressSpeedTip;
    this.progress = progress;
    this.settings = settings;
    this.showEpisodeListDialog = showEpisodeListDialog;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
    this.tvLianjie = tvLianjie;
    this.videoTitle = videoTitle;
    this.vipTag = vipTag;
  }

  @NonNull
  public static VideoPlayerShortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, alphabetical by id, and id is
    // reassigned before each search so the shared failure path below reports exactly the one that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_abc;
      LinearLayout bottomAbc = ViewBindings.findChildViewById(rootView, id);
      if (bottomAbc == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_episode;
      TextView currentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisode == null) {
        break missingId;
      }

      id = R.id.current_playing_title;
      TextView currentPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPlayingTitle == null) {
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
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.long_press_speed_tip;
      // The assignment inserts a cast to the declared type, so a view with this id of another
      // class fails with ClassCastException instead of the missing-view message.
      ShapeTextView longPressSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (longPressSpeedTip == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings;
      CardView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.show_episode_list_dialog;
      ShapeLinearLayout showEpisodeListDialog = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeListDialog == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_lianjie;
      CardView tvLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvLianjie == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast of the root to
      // RelativeLayout is the last check before construction.
      return new VideoPlayerShortBinding((RelativeLayout) rootView, back, bottomAbc, current,
          currentEpisode, currentPlayingTitle, fullscreen, layoutBottom, layoutTop, loading,
          lockScreen, longPressSpeedTip, progress, settings, showEpisodeListDialog, start,
          surfaceContainer, total, tvLianjie, videoTitle, vipTag);
    }
    // Example: a layout with every id except vip_tag passes nineteen lookups, breaks at the
    // twentieth, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
