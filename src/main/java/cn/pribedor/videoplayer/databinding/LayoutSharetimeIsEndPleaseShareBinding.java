/*
 * Binds a RelativeLayout-rooted screen with a blurred ImageView, a back ImageView, a message
 * TextView, two ShapeTextView share buttons and a title bar, and exposes them as public final
 * fields. Either inflate overload loads the layout and hands its root to bind, which looks up the
 * six children by id one after another and stops with an exception at the first that is absent. A
 * constructed instance always holds all six views, and getRoot returns the root it was bound to.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.view.ShapeTextView;

public final class LayoutSharetimeIsEndPleaseShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurIv;

  @NonNull
  public final ImageView shareLayoutBackButton;

  @NonNull
  public final TextView shareLayoutMsgText;

  @NonNull
  public final ShapeTextView shareLayoutShareFriend;

  @NonNull
  public final ShapeTextView shareLayoutShareMoments;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private LayoutSharetimeIsEndPleaseShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurIv, @NonNull ImageView shareLayoutBackButton,
      @NonNull TextView shareLayoutMsgText, @NonNull ShapeTextView shareLayoutShareFriend,
      @NonNull ShapeTextView shareLayoutShareMoments, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.shareLayoutBackButton = shareLayoutBackButton;
    this.shareLayoutMsgText = shareLayoutMsgText;
    this.shareLayoutShareFriend = shareLayoutShareFriend;
    this.shareLayoutShareMoments = shareLayoutShareMoments;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharetimeIsEndPleaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharetimeIsEndPleaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; the addView below then attaches it only when requested.
    View root = inflater.inflate(R.layout.layout_sharetime_is_end_please_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharetimeIsEndPleaseShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checked in this order, so with several children missing the reported one is whichever
      // comes first here, starting with blur_iv.
      id = R.id.blur_iv;
      ImageView blurIv = ViewBindings.findChildViewById(rootView, id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.share_layout_back_button;
      ImageView shareLayoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutBackButton == null) {
        break missingId;
      }

      id = R.id.share_layout_msg_text;
      TextView shareLayoutMsgText = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutMsgText == null) {
        break missingId;
      }

      id = R.id.share_layout_share_friend;
      ShapeTextView shareLayoutShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutShareFriend == null) {
        break missingId;
      }

      id = R.id.share_layout_share_moments;
      ShapeTextView shareLayoutShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutShareMoments == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every lookup found a view by this point; a root that is not a RelativeLayout would throw
      // ClassCastException here instead of the missing-id error.
      return new LayoutSharetimeIsEndPleaseShareBinding((RelativeLayout) rootView, blurIv,
          shareLayoutBackButton, shareLayoutMsgText, shareLayoutShareFriend,
          shareLayoutShareMoments, titleBar);
    }
    // Builds a readable id for the message, such as
    // cn.pribedor.videoplayer:id/share_layout_share_moments when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
