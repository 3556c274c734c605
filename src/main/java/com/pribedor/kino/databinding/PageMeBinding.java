/*
 * Holds typed references to forty views of the page_me layout and the static factories that
 * produce a binding for it. Each inflate overload hands R.layout.page_me to
 * ViewDataBinding.inflateInternal, and each bind overload hands the same id to
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which PageMeBindingImpl calls with views taken from its bindings array.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PageMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  /**
   * A CircleImageView from slot 17; noLoginAvatar, a plain ImageView, is a different view at slot
   * 16.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout buyHezi;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout help;

  /**
   * A distinct view from help: R.id.help1 maps to slot 40, while R.id.help maps to slot 31. The
   * same pairing of separate ids holds for myBuyList1, pulTapay1 and sendFeedback1.
   */
  @NonNull
  public final LinearLayout help1;

  @NonNull
  public final ShapeRelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutSimpleMode;

  @NonNull
  public final LinearLayout layoutUserName;

  /**
   * Keyed by R.id.ll0 at slot 29; ll1 is a separate view at slot 34.
   */
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout login;

  /**
   * A ShapeLinearLayout, unlike the plain LinearLayout loginedLayout; the cast in
   * PageMeBindingImpl depends on the layout keeping that type.
   */
  @NonNull
  public final ShapeLinearLayout loginLayout;

  @NonNull
  public final LinearLayout loginedLayout;

  @NonNull
  public final ImageView meScan;

  @NonNull
  public final LinearLayout myBuyList;

  @NonNull
  public final LinearLayout myBuyList1;

  @NonNull
  public final LinearLayout myCommentList;

  @NonNull
  public final LinearLayout myFavorateList;

  @NonNull
  public final LinearLayout myViewList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView noLoginAvatar;

  @NonNull
  public final TextView openVipWarning;

  @NonNull
  public final ImageView point;

  @NonNull
  public final LinearLayout pointDetail;

  @NonNull
  public final LinearLayout pulTapay;

  @NonNull
  public final LinearLayout pulTapay1;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final LinearLayout sendFeedback1;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final StatusBarView statusbar;

  /**
   * One of two CardView fields, the other being watchlistCardview; they come from slots 20 and 26.
   */
  @NonNull
  public final CardView topMenu;

  /**
   * A ShapeTextView at slot 19, separate from the plain TextView userName at slot 13.
   */
  @NonNull
  public final ShapeTextView userId;

  @NonNull
  public final TextView userName;

  /**
   * The only RecyclerView in this binding, taken from slot 28.
   */
  @NonNull
  public final RecyclerView viewHistorylist;

  @NonNull
  public final ImageView vipPanelLayout;

  @NonNull
  public final ImageView vipStatus;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final CardView watchlistCardview;

  /**
   * Arguments arrive in field-name order, so PageMeBindingImpl lists its bindings slots in this
   * sequence rather than in slot order. Adding or renaming a view shifts every later argument in
   * both classes. _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  protected PageMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout appbar, @NonNull CircleImageView avatar,
      @NonNull LinearLayout buyHezi, @NonNull LinearLayout download, @NonNull LinearLayout help,
      @NonNull LinearLayout help1, @NonNull ShapeRelativeLayout layoutAvatar,
      @NonNull LinearLayout layoutSimpleMode, @NonNull LinearLayout layoutUserName,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll1, @NonNull LinearLayout login,
      @NonNull ShapeLinearLayout loginLayout, @NonNull LinearLayout loginedLayout,
      @NonNull ImageView meScan, @NonNull LinearLayout myBuyList,
      @NonNull LinearLayout myBuyList1, @NonNull LinearLayout myCommentList,
      @NonNull LinearLayout myFavorateList, @NonNull LinearLayout myViewList,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView noLoginAvatar,
      @NonNull TextView openVipWarning, @NonNull ImageView point,
      @NonNull LinearLayout pointDetail, @NonNull LinearLayout pulTapay,
      @NonNull LinearLayout pulTapay1, @NonNull LinearLayout sendFeedback,
      @NonNull LinearLayout sendFeedback1, @NonNull ImageView settings,
      @NonNull LinearLayout share, @NonNull StatusBarView statusbar, @NonNull CardView topMenu,
      @NonNull ShapeTextView userId, @NonNull TextView userName,
      @NonNull RecyclerView viewHistorylist, @NonNull ImageView vipPanelLayout,
      @NonNull ImageView vipStatus, @NonNull ImageView vipTag,
      @NonNull CardView watchlistCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.buyHezi = buyHezi;
    this.download = download;
    this.help = help;
    this.help1 = help1;
    this.layoutAvatar = layoutAvatar;
    this.layoutSimpleMode = layoutSimpleMode;
    this.layoutUserName = layoutUserName;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.login = login;
    this.loginLayout = loginLayout;
    this.loginedLayout = loginedLayout;
    this.meScan = meScan;
    this.myBuyList = myBuyList;
    this.myBuyList1 = myBuyList1;
    this.myCommentList = myCommentList;
    this.myFavorateList = myFavorateList;
    this.myViewList = myViewList;
    this.nestedScrollView = nestedScrollView;
    this.noLoginAvatar = noLoginAvatar;
    this.openVipWarning = openVipWarning;
    this.point = point;
    this.pointDetail = pointDetail;
    this.pulTapay = pulTapay;
    this.pulTapay1 = pulTapay1;
    this.sendFeedback = sendFeedback;
    this.sendFeedback1 = sendFeedback1;
    this.settings = settings;
    this.share = share;
    this.statusbar = statusbar;
    this.topMenu = topMenu;
    this.userId = userId;
    this.userName = userName;
    this.viewHistorylist = viewHistorylist;
    this.vipPanelLayout = vipPanelLayout;
    this.vipStatus = vipStatus;
    this.vipTag = vipTag;
    this.watchlistCardview = watchlistCardview;
  }

  @NonNull
  public static PageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PageMeBinding>inflateInternal(inflater, R.layout.page_me, parent, attachToParent, component);
  }

  /**
   * Uses no parent and no attachment; the caller attaches getRoot() itself.
   */
  @NonNull
  public static PageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMeBinding>inflateInternal(inflater, R.layout.page_me, null, false, component);
  }

  /**
   * Expects a view inflated from page_me; the library returns the binding registered for that
   * layout id, which is then cast to PageMeBinding.
   */
  public static PageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageMeBinding)bind(component, view, R.layout.page_me);
  }
}
