/*
 * Binds the buy-VIP dialog layout: a RelativeLayout root with an appbar, a close area, a
 * statusbar, a moneyList RecyclerView, text views for money and the selected title, a buy button,
 * LinearLayouts layout1, layout2 and bottomLayout, and a plain View. inflate builds dialog_buy_vip
 * and forwards its root to bind. bind looks up twelve children and only then calls the
 * constructor, so every public field is non-null once a binding exists. The fields are final and
 * keep referencing the same views for the life of the binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeTextView buy;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView currentSelectedMoney;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView moneyA;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final ShapeTextView selectedVipTitle;

  @NonNull
  public final StatusBarView statusbar;

  /**
   * Typed only as View, so callers get no widget methods on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow the alphabetical order of the field names, matching the lookup order in bind.
   * Swapping two same-typed arguments such as layout1 and layout2 would still compile but bind the
   * wrong views.
   */
  private DialogBuyVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull LinearLayout bottomLayout, @NonNull ShapeTextView buy, @NonNull LinearLayout close,
      @NonNull TextView currentSelectedMoney, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView moneyA, @NonNull RecyclerView moneyList,
      @NonNull ShapeTextView selectedVipTitle, @NonNull StatusBarView statusbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.buy = buy;
    this.close = close;
    this.currentSelectedMoney = currentSelectedMoney;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.moneyA = moneyA;
    this.moneyList = moneyList;
    this.selectedVipTitle = selectedVipTitle;
    this.statusbar = statusbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that the return value is the layout root; when
    // it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in sequence, and the first absent view ends the block. For example, a
    // layout without money_list reports money_list even if selected_vip_title is also missing,
    // because lookups stop there.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      ShapeTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_selected_money;
      TextView currentSelectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedMoney == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.money_a;
      TextView moneyA = ViewBindings.findChildViewById(rootView, id);
      if (moneyA == null) {
        break missingId;
      }

      id = R.id.money_list;
      RecyclerView moneyList = ViewBindings.findChildViewById(rootView, id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.selected_vip_title;
      ShapeTextView selectedVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedVipTitle == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // The child with id view is looked up as a plain View, so any widget type carrying that id
      // passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogBuyVipBinding((RelativeLayout) rootView, appbar, bottomLayout, buy, close,
          currentSelectedMoney, layout1, layout2, moneyA, moneyList, selectedVipTitle, statusbar,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
