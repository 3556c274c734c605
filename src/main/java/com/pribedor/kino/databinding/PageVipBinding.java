/*
 * Exposes the views of the page_vip layout as typed fields. Here the root is a StatefulLayout, and
 * it also serves as the emptyLayout field. The page holds a user header, three lists (money_list,
 * vipPermission and warnings), two selectable ShapeLinearLayout entries, a checkbox and several
 * ShapeTextView actions. The inflate overloads build the tree and pass it to bind. bind resolves
 * each child by id in field order and throws on the first one missing. As a result, a returned
 * PageVipBinding never has a null field, but one missing view makes the whole page unbindable.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageVipBinding implements ViewBinding {
  /**
   * This is the same object that is stored in emptyLayout, so changing the state of either changes
   * both.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ShapeLinearLayout alipay;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ShapeTextView buy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView currentSelectedMoney;

  /**
   * Not a separate child: bind assigns the root itself here, so emptyLayout == getRoot() always
   * holds.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeTextView exchangePoint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keliximTitle;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final ShapeTextView payHistory;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View payTypeSpace;

  @NonNull
  public final ShapeTextView selectBuyVip;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ImageView userAvater;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView vipPermission;

  @NonNull
  public final TextView vipState;

  @NonNull
  public final RecyclerView warnings;

  @NonNull
  public final ShapeLinearLayout weixin;

  /**
   * Private; bind is the only caller, and it has already checked every argument except the
   * root-derived ones, which come from a cast.
   */
  private PageVipBinding(@NonNull StatefulLayout rootView, @NonNull ShapeLinearLayout alipay,
      @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull ShapeLinearLayout bottomLayout, @NonNull ShapeTextView buy,
      @NonNull CheckBox checkbox, @NonNull TextView currentSelectedMoney,
      @NonNull StatefulLayout emptyLayout, @NonNull ShapeTextView exchangePoint,
      @NonNull ImageView imageView, @NonNull TextView keliximTitle, @NonNull LinearLayout layout1,
      @NonNull RecyclerView moneyList, @NonNull ShapeTextView payHistory,
      @NonNull View payTypeSpace, @NonNull ShapeTextView selectBuyVip,
      @NonNull StatusBarView statusbar, @NonNull ImageView userAvater, @NonNull TextView userName,
      @NonNull RecyclerView vipPermission, @NonNull TextView vipState,
      @NonNull RecyclerView warnings, @NonNull ShapeLinearLayout weixin) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.appbar = appbar;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.buy = buy;
    this.checkbox = checkbox;
    this.currentSelectedMoney = currentSelectedMoney;
    this.emptyLayout = emptyLayout;
    this.exchangePoint = exchangePoint;
    this.imageView = imageView;
    this.keliximTitle = keliximTitle;
    this.layout1 = layout1;
    this.moneyList = moneyList;
    this.payHistory = payHistory;
    this.payTypeSpace = payTypeSpace;
    this.selectBuyVip = selectBuyVip;
    this.statusbar = statusbar;
    this.userAvater = userAvater;
    this.userName = userName;
    this.vipPermission = vipPermission;
    this.vipState = vipState;
    this.warnings = warnings;
    this.weixin = weixin;
  }

  /**
   * The return type is narrowed to StatefulLayout, so callers can use its methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root keeps only the layout params the layout itself
    // declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent affects only the layout params of the root; attaching is done by the addView call
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding; if a lookup then fails, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PageVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break carries out the id that failed. Only the
    // first miss is reported: if both buy and weixin are absent, the message names buy and the
    // later lookups never run.
    missingId: {
      id = R.id.alipay;
      // findChildViewById's generic result is cast to the declared type. A view with this id but a
      // different class therefore throws ClassCastException here rather than returning null.
      ShapeLinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      ShapeTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.current_selected_money;
      TextView currentSelectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedMoney == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so this step changes no id and
      // cannot lead to the missing-view exception; a root that is not a StatefulLayout throws
      // ClassCastException here.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.exchange_point;
      ShapeTextView exchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (exchangePoint == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keliximTitle;
      TextView keliximTitle = ViewBindings.findChildViewById(rootView, id);
      if (keliximTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.money_list;
      RecyclerView moneyList = ViewBindings.findChildViewById(rootView, id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.payHistory;
      ShapeTextView payHistory = ViewBindings.findChildViewById(rootView, id);
      if (payHistory == null) {
        break missingId;
      }

      id = R.id.pay_type_space;
      // Only the presence of a view with this id is checked; any View subclass is accepted.
      View payTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSpace == null) {
        break missingId;
      }

      id = R.id.select_buy_vip;
      ShapeTextView selectBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (selectBuyVip == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.user_avater;
      ImageView userAvater = ViewBindings.findChildViewById(rootView, id);
      if (userAvater == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This lookup and the two that follow resolve lists and a text view that the page shows only
      // when a view with each id exists somewhere under the root.
      id = R.id.vipPermission;
      RecyclerView vipPermission = ViewBindings.findChildViewById(rootView, id);
      if (vipPermission == null) {
        break missingId;
      }

      id = R.id.vipState;
      TextView vipState = ViewBindings.findChildViewById(rootView, id);
      if (vipState == null) {
        break missingId;
      }

      id = R.id.warnings;
      RecyclerView warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      id = R.id.weixin;
      ShapeLinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and emptyLayout end up as the same instance.
      return new PageVipBinding((StatefulLayout) rootView, alipay, appbar, back, bottomLayout, buy,
          checkbox, currentSelectedMoney, emptyLayout, exchangePoint, imageView, keliximTitle,
          layout1, moneyList, payHistory, payTypeSpace, selectBuyVip, statusbar, userAvater,
          userName, vipPermission, vipState, warnings, weixin);
    }
    // getResourceName turns the failed id into its full package:type/entry name. A missing weixin
    // view, for example, gives a message ending in id/weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
