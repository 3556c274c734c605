/*
 * Holds typed references to the views of the page_me_old layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with R.layout.page_me_old. The
 * shorter overloads first fill in DataBindingUtil's default component. A subclass supplies the
 * views through the protected constructor, so the fields are set once and never change afterwards.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

/**
 * Abstract, so instances come only from inflate or bind, whose results are cast to this type.
 */
public abstract class PageMeOldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final ImageView meOpenVipLargeStar;

  @NonNull
  public final LinearLayout myBuyList;

  @NonNull
  public final LinearLayout myCommentList;

  @NonNull
  public final LinearLayout myFavorateList;

  @NonNull
  public final LinearLayout myViewList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView openVipPage;

  @NonNull
  public final TextView openVipTitle1;

  @NonNull
  public final LinearLayout pulTapay;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final View size1;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView viewHistorylist;

  @NonNull
  public final RelativeLayout vipPanelLayout;

  @NonNull
  public final ImageView vipStatus;

  @NonNull
  public final CardView watchlistCardview;

  /**
   * Passes the binding component, root view and count of observed local fields on to
   * ViewDataBinding, then stores each view; callers must pass views already cast to the matching
   * widget types.
   */
  protected PageMeOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView avatar, LinearLayout help, LinearLayout login,
      ImageView meOpenVipLargeStar, LinearLayout myBuyList, LinearLayout myCommentList,
      LinearLayout myFavorateList, LinearLayout myViewList, NestedScrollView nestedScrollView,
      ShapeTextView openVipPage, TextView openVipTitle1, LinearLayout pulTapay,
      LinearLayout sendFeedback, ImageView settings, View size1, StatusBarView statusbar,
      TextView userName, RecyclerView viewHistorylist, RelativeLayout vipPanelLayout,
      ImageView vipStatus, CardView watchlistCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.help = help;
    this.login = login;
    this.meOpenVipLargeStar = meOpenVipLargeStar;
    this.myBuyList = myBuyList;
    this.myCommentList = myCommentList;
    this.myFavorateList = myFavorateList;
    this.myViewList = myViewList;
    this.nestedScrollView = nestedScrollView;
    this.openVipPage = openVipPage;
    this.openVipTitle1 = openVipTitle1;
    this.pulTapay = pulTapay;
    this.sendFeedback = sendFeedback;
    this.settings = settings;
    this.size1 = size1;
    this.statusbar = statusbar;
    this.userName = userName;
    this.viewHistorylist = viewHistorylist;
    this.vipPanelLayout = vipPanelLayout;
    this.vipStatus = vipStatus;
    this.watchlistCardview = watchlistCardview;
  }

  @NonNull
  public static PageMeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that never registered one still get a
    // binding; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup are delegated to inflateInternal, keyed on R.layout.page_me_old.
    return ViewDataBinding.<PageMeOldBinding>inflateInternal(inflater, R.layout.page_me_old, root, attachToRoot, component);
  }

  @NonNull
  public static PageMeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PageMeOldBinding>inflateInternal(inflater, R.layout.page_me_old, null, false, component);
  }

  public static PageMeOldBinding bind(@NonNull View view) {
    // Wraps a view that already holds the page_me_old hierarchy instead of inflating a new one,
    // again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMeOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout ID is a PageMeOldBinding.
    return (PageMeOldBinding)bind(component, view, R.layout.page_me_old);
  }
}
