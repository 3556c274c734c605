/*
 * Declares the data-binding type for the vip_dialog_item_vip_money_old layout, which holds four
 * TextView children. VipDialogItemVipMoneyOldBindingImpl fills these fields. Each inflate and bind
 * overload passes this layout id to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

public abstract class VipDialogItemVipMoneyOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyA;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes zero for _localFieldCount, as the layout observes no fields.
   */
  protected VipDialogItemVipMoneyOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView money, TextView moneyA, TextView oldMoney, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.moneyA = moneyA;
    this.oldMoney = oldMoney;
    this.title = title;
  }

  @NonNull
  public static VipDialogItemVipMoneyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogItemVipMoneyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams and is attached to only when attachToRoot is true.
    return ViewDataBinding.<VipDialogItemVipMoneyOldBinding>inflateInternal(inflater, R.layout.vip_dialog_item_vip_money_old, root, attachToRoot, component);
  }

  @NonNull
  public static VipDialogItemVipMoneyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogItemVipMoneyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned binding's root view has no parent LayoutParams until it is added
    // to a container.
    return ViewDataBinding.<VipDialogItemVipMoneyOldBinding>inflateInternal(inflater, R.layout.vip_dialog_item_vip_money_old, null, false, component);
  }

  public static VipDialogItemVipMoneyOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogItemVipMoneyOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a vip_dialog_item_vip_money_old layout, since the binding
    // DataBindingUtil finds for it is cast to this type.
    return (VipDialogItemVipMoneyOldBinding)bind(component, view, R.layout.vip_dialog_item_vip_money_old);
  }
}
