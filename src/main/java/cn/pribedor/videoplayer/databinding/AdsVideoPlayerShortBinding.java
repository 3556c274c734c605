/*
 * Binds the ads_video_player_short layout, a richer variant of ads_video_player, to typed views
 * under a RelativeLayout root. It binds the same nine ids that AdsVideoPlayerBinding binds, plus
 * sixteen more for progress, timing, titles, episode controls, lock and fullscreen buttons, a
 * status-bar spacer and a VIP tag. inflate() builds the tree and hands it to bind(). bind()
 * resolves all twenty-five children in a fixed sequence and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. Every public
 * field is final and set once in the private constructor, so a binding never changes which views
 * it refers to.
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
import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.StatusBarView;

public final class AdsVideoPlayerShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsDuration;

  @NonNull
  public final TextView adsDuration1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentEpisode;

  @NonNull
  public final TextView currentPlayingTitle;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom1;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * Declared as a plain View, this lookup accepts any view class the layout puts under screen_ads,
   * with no narrower cast.
   */
  @NonNull
  public final View screenAds;

  @NonNull
  public final CardView settings;

  /**
   * The id names a dialog, but the bound object is a ShapeLinearLayout in the layout, not a
   * dialog.
   */
  @NonNull
  public final ShapeLinearLayout showEpisodeListDialog;

  /**
   * StatusBarView comes from the shared common widgets package. The layout must use that exact
   * class.
   */
  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ShapeView timeLine;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView total;

  /**
   * Bound as a CardView. The tv_ prefix of the id does not reflect a TextView type.
   */
  @NonNull
  public final CardView tvLianjie;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ShapeTextView viewDetailButton;

  @NonNull
  public final ImageView vipTag;

  /**
   * It takes twenty-five views after the root. Many share a type, such as the TextViews and
   * ImageViews, so argument order at the call in bind() is the only thing keeping each view on its
   * own field.
   */
  private AdsVideoPlayerShortBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adsDuration, @NonNull TextView adsDuration1, @NonNull ImageView back,
      @NonNull TextView close, @NonNull TextView current, @NonNull TextView currentEpisode,
      @NonNull TextView currentPlayingTitle, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom1, @NonNull LinearLayout layoutBottom2,
      @NonNull ImageView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull View screenAds, @NonNull CardView settings,
      @NonNull ShapeLinearLayout showEpisodeListDialog, @NonNull StatusBarView statusView,
      @NonNull FrameLayout surfaceContainer, @NonNull ShapeView timeLine,
      @NonNull LinearLayout topBar, @NonNull TextView total, @NonNull CardView tvLianjie,
      @NonNull TextView videoTitle, @NonNull ShapeTextView viewDetailButton,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.adsDuration = adsDuration;
    this.adsDuration1 = adsDuration1;
    this.back = back;
    this.close = close;
    this.current = current;
    this.currentEpisode = currentEpisode;
    this.currentPlayingTitle = currentPlayingTitle;
    this.fullscreen = fullscreen;
    this.layoutBottom1 = layoutBottom1;
    this.layoutBottom2 = layoutBottom2;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.screenAds = screenAds;
    this.settings = settings;
    this.showEpisodeListDialog = showEpisodeListDialog;
    this.statusView = statusView;
    this.surfaceContainer = surfaceContainer;
    this.timeLine = timeLine;
    this.topBar = topBar;
    this.total = total;
    this.tvLianjie = tvLianjie;
    this.videoTitle = videoTitle;
    this.viewDetailButton = viewDetailButton;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsVideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done only by the explicit addView below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.ads_video_player_short, parent, false);
    // attachToParent=true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsVideoPlayerShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the code after the labelled block can
      // report which one failed.
      id = R.id.ads_duration;
      // The expected class is inferred from the variable type. A view of another class under this
      // id throws a ClassCastException instead of reaching the null check.
      TextView adsDuration = ViewBindings.findChildViewById(rootView, id);
      if (adsDuration == null) {
        break missingId;
      }

      id = R.id.ads_duration1;
      TextView adsDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (adsDuration1 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.layout_bottom1;
      LinearLayout layoutBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      LinearLayout layoutBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom2 == null) {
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

      id = R.id.progress;
      // The framework SeekBar is bound here. Playback progress updates and listeners must be
      // attached by whoever uses this binding.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.screen_ads;
      View screenAds = ViewBindings.findChildViewById(rootView, id);
      if (screenAds == null) {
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

      // This id is camel-cased, unlike the others, and must be referenced as R.id.statusView
      // exactly.
      id = R.id.statusView;
      StatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.time_line;
      ShapeView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_lianjie;
      // Bound as a CardView, even though the id is tv_lianjie.
      CardView tvLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvLianjie == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_detail_button;
      ShapeTextView viewDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailButton == null) {
        break missingId;
      }

      // This is the last of the twenty-five lookups. Reordering these steps changes which id is
      // reported when more than one view is missing.
      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // This is reached only if every lookup succeeded. The cast requires a RelativeLayout root,
      // and the arguments must follow the constructor's parameter order exactly.
      return new AdsVideoPlayerShortBinding((RelativeLayout) rootView, adsDuration, adsDuration1,
          back, close, current, currentEpisode, currentPlayingTitle, fullscreen, layoutBottom1,
          layoutBottom2, loading, lockScreen, progress, screenAds, settings, showEpisodeListDialog,
          statusView, surfaceContainer, timeLine, topBar, total, tvLianjie, videoTitle,
          viewDetailButton, vipTag);
    }
    // This is reached only through break. For example, if the layout lacks progress, the first
    // twelve lookups succeed and the message names R.id.progress, so only the first missing view
    // is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
