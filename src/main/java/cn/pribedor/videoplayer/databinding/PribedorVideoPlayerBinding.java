/*
 * Holds typed references to the views that the pribedor_video_player layout exposes by id. inflate
 * inflates that layout and passes the root to bind. bind checks each required id in the order
 * written, stops at the first one absent, and throws a NullPointerException naming it. Two
 * children, buy_single_layout and share_layout, are not stored as views; they are wrapped by
 * calling bind on LayoutFreeIsEndPleaseBuyBinding and LayoutSharetimeIsEndPleaseShareBinding, so
 * those nested binds run inside this one. The constructor is private, so bind is the only source
 * of instances, and every field is final.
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
import com.pribedor.common.widgets.DanmuKuView;

public final class PribedorVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a binding rather than a View: bind wraps the buy_single_layout child with
   * LayoutFreeIsEndPleaseBuyBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutFreeIsEndPleaseBuyBinding buySingleLayout;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView danmuSwitchView;

  @NonNull
  public final DanmuKuView danmukuView;

  @NonNull
  public final ImageView fullscreen1;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ShapeTextView longPressSpeedTip;

  @NonNull
  public final SeekBar progress;

  /**
   * Also a nested binding, built by LayoutSharetimeIsEndPleaseShareBinding.bind on the
   * share_layout child rather than kept as a View.
   */
  @NonNull
  public final LayoutSharetimeIsEndPleaseShareBinding shareLayout;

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

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded. Arguments arrive
   * in the order bind collected them, and each is stored once in a final field.
   */
  private PribedorVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LayoutFreeIsEndPleaseBuyBinding buySingleLayout, @NonNull ImageView camera,
      @NonNull TextView current, @NonNull ImageView danmuSwitchView,
      @NonNull DanmuKuView danmukuView, @NonNull ImageView fullscreen1,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ImageView loading, @NonNull ImageView lockScreen,
      @NonNull ShapeTextView longPressSpeedTip, @NonNull SeekBar progress,
      @NonNull LayoutSharetimeIsEndPleaseShareBinding shareLayout, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull LinearLayout topLayoutFullScreen,
      @NonNull TextView total, @NonNull ImageView tv) {
    this.rootView = rootView;
    this.back = back;
    this.buySingleLayout = buySingleLayout;
    this.camera = camera;
    this.current = current;
    this.danmuSwitchView = danmuSwitchView;
    this.danmukuView = danmukuView;
    this.fullscreen1 = fullscreen1;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.longPressSpeedTip = longPressSpeedTip;
    this.progress = progress;
    this.shareLayout = shareLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.topLayoutFullScreen = topLayoutFullScreen;
    this.total = total;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PribedorVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PribedorVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so the root joins parent only after
    // inflating; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pribedor_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PribedorVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. For example, if both camera and start were absent, the
    // block exits at camera because it is checked first, so the message names camera only and
    // start is never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id of another class fails here with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy_single_layout;
      View buySingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySingleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding's own bind runs before
      // the remaining lookups here.
      LayoutFreeIsEndPleaseBuyBinding buySingleLayoutBinding = LayoutFreeIsEndPleaseBuyBinding.bind(buySingleLayout);

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.danmu_switch_view;
      ImageView danmuSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (danmuSwitchView == null) {
        break missingId;
      }

      id = R.id.danmuku_view;
      DanmuKuView danmukuView = ViewBindings.findChildViewById(rootView, id);
      if (danmukuView == null) {
        break missingId;
      }

      id = R.id.fullscreen1;
      ImageView fullscreen1 = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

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

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      LayoutSharetimeIsEndPleaseShareBinding shareLayoutBinding = LayoutSharetimeIsEndPleaseShareBinding.bind(shareLayout);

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

      // Every lookup succeeded by this point; the root cast still fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new PribedorVideoPlayerBinding((RelativeLayout) rootView, back, buySingleLayoutBinding,
          camera, current, danmuSwitchView, danmukuView, fullscreen1, layoutBottom, layoutTop,
          loading, lockScreen, longPressSpeedTip, progress, shareLayoutBinding, start,
          surfaceContainer, topLayoutFullScreen, total, tv);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
