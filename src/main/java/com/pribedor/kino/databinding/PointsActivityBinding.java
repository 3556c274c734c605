/*
 * Gives typed access to the views of the points_activity layout, whose root is a StatefulLayout,
 * so callers need no id lookups of their own. Both inflate overloads inflate that layout and pass
 * the root to bind. bind can also be called on a root the caller inflated. bind searches the child
 * views by id in a fixed order and then builds the instance through the private constructor. When
 * the first id finds no view, the lookups stop and a NullPointerException names that id, so an
 * instance only exists when every view was found.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PointsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it from the same object as
   * emptyLayout, so both fields point at one view.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView UserName;

  @NonNull
  public final TextView adCountText;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final ShapeView backgroundShape;

  @NonNull
  public final TextView continuousDaysTv;

  /**
   * Not searched by id: bind casts the root itself to StatefulLayout, so this is the same view
   * getRoot returns, and any change made through it affects the whole screen.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeLinearLayout exchangeVipLayout;

  @NonNull
  public final View headerBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeLinearLayout openUniAd;

  @NonNull
  public final TextView point;

  @NonNull
  public final ShapeLinearLayout pointDetail;

  @NonNull
  public final ShapeRecyclerView pointExchangeShapeRecyclerView;

  @NonNull
  public final ShapeRecyclerView pointQuestShapeRecyclerView;

  @NonNull
  public final ShapeRecyclerView pointTopShapeRecyclerView;

  @NonNull
  public final ShapeRecyclerView pointsUser;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ShapeView roundA;

  @NonNull
  public final ShapeTextView roundAPoint;

  @NonNull
  public final ShapeView roundB;

  @NonNull
  public final ShapeTextView roundBPoint;

  @NonNull
  public final ShapeView roundC;

  @NonNull
  public final ShapeTextView roundCPoint;

  @NonNull
  public final LinearLayout shareIncodePointsMoreButton;

  @NonNull
  public final ShapeLinearLayout shareIncomePoints;

  @NonNull
  public final TextView shareIncomePointsNum;

  @NonNull
  public final TextView shareIncomePointsOpenDialogButtonTitle;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout top;

  @NonNull
  public final CircularImageView userAvatar;

  @NonNull
  public final LinearLayout userBox;

  private PointsActivityBinding(@NonNull StatefulLayout rootView, @NonNull TextView UserName,
      @NonNull TextView adCountText, @NonNull RelativeLayout appbar,
      @NonNull ShapeImageView back, @NonNull ShapeView backgroundShape,
      @NonNull TextView continuousDaysTv, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeLinearLayout exchangeVipLayout, @NonNull View headerBg,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeLinearLayout openUniAd,
      @NonNull TextView point, @NonNull ShapeLinearLayout pointDetail,
      @NonNull ShapeRecyclerView pointExchangeShapeRecyclerView,
      @NonNull ShapeRecyclerView pointQuestShapeRecyclerView,
      @NonNull ShapeRecyclerView pointTopShapeRecyclerView,
      @NonNull ShapeRecyclerView pointsUser, @NonNull SeekBar progress,
      @NonNull ShapeView roundA, @NonNull ShapeTextView roundAPoint, @NonNull ShapeView roundB,
      @NonNull ShapeTextView roundBPoint, @NonNull ShapeView roundC,
      @NonNull ShapeTextView roundCPoint, @NonNull LinearLayout shareIncodePointsMoreButton,
      @NonNull ShapeLinearLayout shareIncomePoints, @NonNull TextView shareIncomePointsNum,
      @NonNull TextView shareIncomePointsOpenDialogButtonTitle, @NonNull StatusBarView statusbar,
      @NonNull ShapeLinearLayout top, @NonNull CircularImageView userAvatar,
      @NonNull LinearLayout userBox) {
    this.rootView = rootView;
    this.UserName = UserName;
    this.adCountText = adCountText;
    this.appbar = appbar;
    this.back = back;
    this.backgroundShape = backgroundShape;
    this.continuousDaysTv = continuousDaysTv;
    this.emptyLayout = emptyLayout;
    this.exchangeVipLayout = exchangeVipLayout;
    this.headerBg = headerBg;
    this.nestedScrollView = nestedScrollView;
    this.openUniAd = openUniAd;
    this.point = point;
    this.pointDetail = pointDetail;
    this.pointExchangeShapeRecyclerView = pointExchangeShapeRecyclerView;
    this.pointQuestShapeRecyclerView = pointQuestShapeRecyclerView;
    this.pointTopShapeRecyclerView = pointTopShapeRecyclerView;
    this.pointsUser = pointsUser;
    this.progress = progress;
    this.roundA = roundA;
    this.roundAPoint = roundAPoint;
    this.roundB = roundB;
    this.roundBPoint = roundBPoint;
    this.roundC = roundC;
    this.roundCPoint = roundCPoint;
    this.shareIncodePointsMoreButton = shareIncodePointsMoreButton;
    this.shareIncomePoints = shareIncomePoints;
    this.shareIncomePointsNum = shareIncomePointsNum;
    this.shareIncomePointsOpenDialogButtonTitle = shareIncomePointsOpenDialogButtonTitle;
    this.statusbar = statusbar;
    this.top = top;
    this.userAvatar = userAvatar;
    this.userBox = userBox;
  }

  /**
   * Declared with the StatefulLayout return type rather than ViewBinding's View, so callers can
   * use StatefulLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params that fit it; attaching is
   * a separate addView step. When attachToParent is true, parent must be non-null, or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of parent, which the
    // StatefulLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.points_activity, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception comes after the
      // root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from points_activity. The ids are checked in the order listed, and
   * only the first absent one is reported even when several are missing.
   */
  @NonNull
  public static PointsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if both UserName and progress are absent, the search stops here at UserName, the
      // message names only UserName, and progress is never searched.
      id = R.id.UserName;
      TextView UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.adCountText;
      TextView adCountText = ViewBindings.findChildViewById(rootView, id);
      if (adCountText == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_shape;
      ShapeView backgroundShape = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShape == null) {
        break missingId;
      }

      id = R.id.continuous_days_tv;
      TextView continuousDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousDaysTv == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so no id is checked at this step. If
      // the root is not a StatefulLayout, a ClassCastException is thrown here, before the ids
      // after this point are searched.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.exchangeVipLayout;
      ShapeLinearLayout exchangeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeVipLayout == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.openUniAd;
      ShapeLinearLayout openUniAd = ViewBindings.findChildViewById(rootView, id);
      if (openUniAd == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointDetail;
      ShapeLinearLayout pointDetail = ViewBindings.findChildViewById(rootView, id);
      if (pointDetail == null) {
        break missingId;
      }

      id = R.id.point_exchange_ShapeRecyclerView;
      ShapeRecyclerView pointExchangeShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointExchangeShapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointQuestShapeRecyclerView;
      ShapeRecyclerView pointQuestShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointQuestShapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointTopShapeRecyclerView;
      ShapeRecyclerView pointTopShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointTopShapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointsUser;
      ShapeRecyclerView pointsUser = ViewBindings.findChildViewById(rootView, id);
      if (pointsUser == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.round_a;
      ShapeView roundA = ViewBindings.findChildViewById(rootView, id);
      if (roundA == null) {
        break missingId;
      }

      id = R.id.round_a_point;
      ShapeTextView roundAPoint = ViewBindings.findChildViewById(rootView, id);
      if (roundAPoint == null) {
        break missingId;
      }

      id = R.id.round_b;
      ShapeView roundB = ViewBindings.findChildViewById(rootView, id);
      if (roundB == null) {
        break missingId;
      }

      id = R.id.round_b_point;
      ShapeTextView roundBPoint = ViewBindings.findChildViewById(rootView, id);
      if (roundBPoint == null) {
        break missingId;
      }

      id = R.id.round_c;
      ShapeView roundC = ViewBindings.findChildViewById(rootView, id);
      if (roundC == null) {
        break missingId;
      }

      id = R.id.round_c_point;
      ShapeTextView roundCPoint = ViewBindings.findChildViewById(rootView, id);
      if (roundCPoint == null) {
        break missingId;
      }

      id = R.id.shareIncodePointsMoreButton;
      LinearLayout shareIncodePointsMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (shareIncodePointsMoreButton == null) {
        break missingId;
      }

      id = R.id.shareIncomePoints;
      ShapeLinearLayout shareIncomePoints = ViewBindings.findChildViewById(rootView, id);
      if (shareIncomePoints == null) {
        break missingId;
      }

      id = R.id.shareIncomePointsNum;
      TextView shareIncomePointsNum = ViewBindings.findChildViewById(rootView, id);
      if (shareIncomePointsNum == null) {
        break missingId;
      }

      id = R.id.share_income_points_open_dialog_button_title;
      TextView shareIncomePointsOpenDialogButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareIncomePointsOpenDialogButtonTitle == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeLinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircularImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_box;
      LinearLayout userBox = ViewBindings.findChildViewById(rootView, id);
      if (userBox == null) {
        break missingId;
      }

      // The cast of the root already succeeded at the emptyLayout step, so it cannot fail here.
      // The arguments must follow the constructor's parameter order exactly. Swapping two
      // arguments of the same type, such as roundA and roundB, would still compile but would store
      // the wrong views.
      return new PointsActivityBinding((StatefulLayout) rootView, UserName, adCountText, appbar,
          back, backgroundShape, continuousDaysTv, emptyLayout, exchangeVipLayout, headerBg,
          nestedScrollView, openUniAd, point, pointDetail, pointExchangeShapeRecyclerView,
          pointQuestShapeRecyclerView, pointTopShapeRecyclerView, pointsUser, progress, roundA,
          roundAPoint, roundB, roundBPoint, roundC, roundCPoint, shareIncodePointsMoreButton,
          shareIncomePoints, shareIncomePointsNum, shareIncomePointsOpenDialogButtonTitle, statusbar,
          top, userAvatar, userBox);
    }
    // getResourceName returns "package:type/entry", for example "com.pribedor.kino:id/progress" when
    // the SeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. The message is the
    // fixed prefix joined to the resource name, for example "Missing required view with ID:
    // com.pribedor.kino:id/progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
