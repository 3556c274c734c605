/*
 * Holds typed references to the views of the pribedor_video_player_land layout: a RelativeLayout
 * root with 31 required descendant views. inflate inflates the layout and hands the root to bind,
 * which resolves each id in the order written, stops at the first missing one, and throws a
 * NullPointerException naming it. Three children are wrapped in nested bindings:
 * layout_episode_list via PlayerLayoutVideoEpisodeListBinding, and layout_quality_list and
 * layout_speed_list via the quality and speed list bindings. The bind of those last two needs a
 * RelativeLayout containing a recyclerView. Many ids, such as progress, start and
 * surface_container, are the same R.id constants PribedorVideoPlayerBinding requires, and both
 * bindings expose them under the same field names. Ids required by that binding, such as back,
 * camera and danmuku_view, are not looked up here.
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

import com.hjq.shape.view.ShapeTextView;

public final class PribedorVideoPlayerLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView danmuSwitchView;

  @NonNull
  public final LinearLayout finish;

  @NonNull
  public final ImageView fullscreen1;

  @NonNull
  public final TextView fullscreenEpisodeTitle;

  @NonNull
  public final TextView fullscreenVideoTitle;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * A nested binding built from the layout_episode_list child during bind, not the child View
   * itself.
   */
  @NonNull
  public final PlayerLayoutVideoEpisodeListBinding layoutEpisodeList;

  /**
   * Built by PlayerLayoutVideoQualityListBinding.bind on the layout_quality_list child. That child
   * must therefore be a RelativeLayout with a recyclerView inside, or that bind throws before the
   * rest of this bind resolves.
   */
  @NonNull
  public final PlayerLayoutVideoQualityListBinding layoutQualityList;

  /**
   * Built by PlayerLayoutVideoSpeedListBinding.bind on the layout_speed_list child, with the same
   * RelativeLayout-with-recyclerView requirement as the quality list.
   */
  @NonNull
  public final PlayerLayoutVideoSpeedListBinding layoutSpeedList;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ShapeTextView longPressSpeedTip;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPre;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView saveFrame;

  @NonNull
  public final ImageView seekToNext10;

  @NonNull
  public final ImageView seekToPre10;

  @NonNull
  public final ImageView showEpisodeListDialog;

  /**
   * A TextView, unlike the ImageView used for show_episode_list_dialog. If the layout changes this
   * view's class, this field's type must change with it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView showQualityDialog;

  @NonNull
  public final TextView showSpeedDialog;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final LinearLayout topLayoutFullScreen;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final ImageView volumeOff;

  @NonNull
  public final ImageView volumeOn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Private, reached only from bind once all 31 lookups succeed. Parameters follow the order in
   * which bind collects them, and three of them are nested bindings rather than views.
   */
  private PribedorVideoPlayerLandBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull ImageView danmuSwitchView, @NonNull LinearLayout finish,
      @NonNull ImageView fullscreen1, @NonNull TextView fullscreenEpisodeTitle,
      @NonNull TextView fullscreenVideoTitle, @NonNull RelativeLayout layoutBottom,
      @NonNull PlayerLayoutVideoEpisodeListBinding layoutEpisodeList,
      @NonNull PlayerLayoutVideoQualityListBinding layoutQualityList,
      @NonNull PlayerLayoutVideoSpeedListBinding layoutSpeedList,
      @NonNull RelativeLayout layoutTop, @NonNull ImageView loading, @NonNull ImageView lockScreen,
      @NonNull ShapeTextView longPressSpeedTip, @NonNull ImageView playNext,
      @NonNull ImageView playPre, @NonNull SeekBar progress, @NonNull ImageView saveFrame,
      @NonNull ImageView seekToNext10, @NonNull ImageView seekToPre10,
      @NonNull ImageView showEpisodeListDialog, @NonNull TextView showQualityDialog,
      @NonNull TextView showSpeedDialog, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull LinearLayout topLayoutFullScreen,
      @NonNull TextView total, @NonNull ImageView tv, @NonNull ImageView volumeOff,
      @NonNull ImageView volumeOn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.current = current;
    this.danmuSwitchView = danmuSwitchView;
    this.finish = finish;
    this.fullscreen1 = fullscreen1;
    this.fullscreenEpisodeTitle = fullscreenEpisodeTitle;
    this.fullscreenVideoTitle = fullscreenVideoTitle;
    this.layoutBottom = layoutBottom;
    this.layoutEpisodeList = layoutEpisodeList;
    this.layoutQualityList = layoutQualityList;
    this.layoutSpeedList = layoutSpeedList;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.longPressSpeedTip = longPressSpeedTip;
    this.playNext = playNext;
    this.playPre = playPre;
    this.progress = progress;
    this.saveFrame = saveFrame;
    this.seekToNext10 = seekToNext10;
    this.seekToPre10 = seekToPre10;
    this.showEpisodeListDialog = showEpisodeListDialog;
    this.showQualityDialog = showQualityDialog;
    this.showSpeedDialog = showSpeedDialog;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.topLayoutFullScreen = topLayoutFullScreen;
    this.total = total;
    this.tv = tv;
    this.volumeOff = volumeOff;
    this.volumeOn = volumeOn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PribedorVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PribedorVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is forwarded only for layout params. Attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pribedor_video_player_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PribedorVideoPlayerLandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id just tried. For example, if
    // both play_next and zoom_out were missing, play_next is checked first, so the message names
    // only play_next and zoom_out is never looked up.
    missingId: {
      id = R.id.current;
      // The generic lookup casts to the declared type at this assignment, so an id bound to a
      // different view class fails with ClassCastException rather than returning null.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.danmu_switch_view;
      ImageView danmuSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (danmuSwitchView == null) {
        break missingId;
      }

      id = R.id.finish;
      LinearLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fullscreen1;
      ImageView fullscreen1 = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen1 == null) {
        break missingId;
      }

      id = R.id.fullscreen_episode_title;
      TextView fullscreenEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.fullscreen_video_title;
      TextView fullscreenVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_episode_list;
      View layoutEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpisodeList == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside it surfaces before the lookups that
      // follow, such as layout_quality_list.
      PlayerLayoutVideoEpisodeListBinding layoutEpisodeListBinding = PlayerLayoutVideoEpisodeListBinding.bind(layoutEpisodeList);

      id = R.id.layout_quality_list;
      View layoutQualityList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityList == null) {
        break missingId;
      }
      // This call requires the child to be a RelativeLayout containing recyclerView. Otherwise
      // that bind throws ClassCastException, or a NullPointerException naming recyclerView rather
      // than layout_quality_list.
      PlayerLayoutVideoQualityListBinding layoutQualityListBinding = PlayerLayoutVideoQualityListBinding.bind(layoutQualityList);

      id = R.id.layout_speed_list;
      View layoutSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedList == null) {
        break missingId;
      }
      // Same requirement as the quality list, checked by PlayerLayoutVideoSpeedListBinding.bind: a
      // RelativeLayout child with a recyclerView inside.
      PlayerLayoutVideoSpeedListBinding layoutSpeedListBinding = PlayerLayoutVideoSpeedListBinding.bind(layoutSpeedList);

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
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
      ShapeTextView longPressSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (longPressSpeedTip == null) {
        break missingId;
      }

      id = R.id.play_next;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_pre;
      ImageView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_frame;
      ImageView saveFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveFrame == null) {
        break missingId;
      }

      id = R.id.seek_to_next_10;
      ImageView seekToNext10 = ViewBindings.findChildViewById(rootView, id);
      if (seekToNext10 == null) {
        break missingId;
      }

      id = R.id.seek_to_pre_10;
      ImageView seekToPre10 = ViewBindings.findChildViewById(rootView, id);
      if (seekToPre10 == null) {
        break missingId;
      }

      id = R.id.show_episode_list_dialog;
      ImageView showEpisodeListDialog = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeListDialog == null) {
        break missingId;
      }

      id = R.id.show_quality_dialog;
      TextView showQualityDialog = ViewBindings.findChildViewById(rootView, id);
      if (showQualityDialog == null) {
        break missingId;
      }

      id = R.id.show_speed_dialog;
      TextView showSpeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedDialog == null) {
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

      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.volume_off;
      ImageView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      id = R.id.volume_on;
      ImageView volumeOn = ViewBindings.findChildViewById(rootView, id);
      if (volumeOn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast still throws ClassCastException if bind was handed
      // some view type other than RelativeLayout.
      return new PribedorVideoPlayerLandBinding((RelativeLayout) rootView, current, danmuSwitchView,
          finish, fullscreen1, fullscreenEpisodeTitle, fullscreenVideoTitle, layoutBottom,
          layoutEpisodeListBinding, layoutQualityListBinding, layoutSpeedListBinding, layoutTop,
          loading, lockScreen, longPressSpeedTip, playNext, playPre, progress, saveFrame,
          seekToNext10, seekToPre10, showEpisodeListDialog, showQualityDialog, showSpeedDialog,
          start, surfaceContainer, topLayoutFullScreen, total, tv, volumeOff, volumeOn, zoomOut);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a package:id/name
    // string, ending in id/play_next for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
