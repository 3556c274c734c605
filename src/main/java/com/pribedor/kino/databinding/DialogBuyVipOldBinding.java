/*
 * Binds the dialog_buy_vip_old layout. It shares appbar, buy, close, currentSelectedMoney, moneyA,
 * moneyList and selectedVipTitle with DialogBuyVipBinding, but adds a nestedScrollView and has no
 * statusbar, bottomLayout, layout1, layout2 or view. The two classes are separate types, so code
 * written against one binding cannot take the other even where field names match. bind resolves
 * every child and the root, then the private constructor stores them in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogBuyVipOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeTextView buy;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView currentSelectedMoney;

  @NonNull
  public final TextView moneyA;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView selectedVipTitle;

  /**
   * Only bind calls this, after checking all eight children; argument order follows the field
   * names alphabetically, matching the lookup order.
   */
  private DialogBuyVipOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeTextView buy, @NonNull LinearLayout close,
      @NonNull TextView currentSelectedMoney, @NonNull TextView moneyA,
      @NonNull RecyclerView moneyList, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShapeTextView selectedVipTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buy = buy;
    this.close = close;
    this.currentSelectedMoney = currentSelectedMoney;
    this.moneyA = moneyA;
    this.moneyList = moneyList;
    this.nestedScrollView = nestedScrollView;
    this.selectedVipTitle = selectedVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent, so its root-level layout params are discarded and the caller
   * supplies params when attaching.
   */
  @NonNull
  public static DialogBuyVipOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same resource ids as in the newer dialog are resolved here only within the
    // dialog_buy_vip_old tree.
    View root = inflater.inflate(R.layout.dialog_buy_vip_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipOldBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Eight lookups run in field order, and the first null leaves id naming that view; for
    // example, a tree without nestedScrollView yields a message ending in id/nestedScrollView.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selected_vip_title;
      ShapeTextView selectedVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedVipTitle == null) {
        break missingId;
      }

      return new DialogBuyVipOldBinding((RelativeLayout) rootView, appbar, buy, close,
          currentSelectedMoney, moneyA, moneyList, nestedScrollView, selectedVipTitle);
    }
    // The message is built by concat: for a missing buy button it is the fixed prefix followed by
    // the full resource name of buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
