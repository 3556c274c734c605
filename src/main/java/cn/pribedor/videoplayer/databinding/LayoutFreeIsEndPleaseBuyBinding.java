/*
 * Binds a RelativeLayout-rooted screen holding a blurred ImageView, a back ImageView, a message
 * TextView, two ShapeTextView purchase buttons and a title bar, so callers reach them through
 * public final fields instead of repeated id lookups. Both inflate overloads load the same layout
 * and pass its root to bind, which resolves the six children by id in a fixed order and throws on
 * the first one it cannot find. An instance therefore always holds every child, and getRoot
 * returns the view that was bound.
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

public final class LayoutFreeIsEndPleaseBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurIv;

  @NonNull
  public final ImageView buyLayoutBackButton;

  @NonNull
  public final ShapeTextView buyLayoutBuySingleButton;

  @NonNull
  public final ShapeTextView buyLayoutBuyVipButton;

  @NonNull
  public final TextView buyLayoutMsgText;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutFreeIsEndPleaseBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurIv, @NonNull ImageView buyLayoutBackButton,
      @NonNull ShapeTextView buyLayoutBuySingleButton, @NonNull ShapeTextView buyLayoutBuyVipButton,
      @NonNull TextView buyLayoutMsgText, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.buyLayoutBackButton = buyLayoutBackButton;
    this.buyLayoutBuySingleButton = buyLayoutBuySingleButton;
    this.buyLayoutBuyVipButton = buyLayoutBuyVipButton;
    this.buyLayoutMsgText = buyLayoutMsgText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeIsEndPleaseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeIsEndPleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attaching false lets the inflater build layout params for the parent's
    // type, while attaching stays a separate step below that runs only when asked.
    View root = inflater.inflate(R.layout.layout_free_is_end_please_buy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeIsEndPleaseBuyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if several children are missing the error names the first
      // in this sequence, blur_iv before buy_layout_back_button and so on.
      id = R.id.blur_iv;
      ImageView blurIv = ViewBindings.findChildViewById(rootView, id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.buy_layout_back_button;
      ImageView buyLayoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (buyLayoutBackButton == null) {
        break missingId;
      }

      id = R.id.buy_layout_buy_single_button;
      ShapeTextView buyLayoutBuySingleButton = ViewBindings.findChildViewById(rootView, id);
      if (buyLayoutBuySingleButton == null) {
        break missingId;
      }

      id = R.id.buy_layout_buy_vip_button;
      ShapeTextView buyLayoutBuyVipButton = ViewBindings.findChildViewById(rootView, id);
      if (buyLayoutBuyVipButton == null) {
        break missingId;
      }

      id = R.id.buy_layout_msg_text;
      TextView buyLayoutMsgText = ViewBindings.findChildViewById(rootView, id);
      if (buyLayoutMsgText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new LayoutFreeIsEndPleaseBuyBinding((RelativeLayout) rootView, blurIv,
          buyLayoutBackButton, buyLayoutBuySingleButton, buyLayoutBuyVipButton, buyLayoutMsgText,
          titleBar);
    }
    // getResourceName turns the int id into its full name in the package:type/entry form, for
    // example cn.pribedor.videoplayer:id/title_bar when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
