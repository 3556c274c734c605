/*
 * Declares the data-binding type for the vip_dialog_item_vip_money layout, which holds five
 * ShapeTextView children. VipDialogItemVipMoneyBindingImpl extends this type and fills the fields
 * from its mapped view array. Every inflate and bind overload passes this layout id to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public abstract class VipDialogItemVipMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView money;

  @NonNull
  public final ShapeTextView moneyA;

  @NonNull
  public final ShapeTextView oldMoney;

  @NonNull
  public final ShapeTextView oldMoneyA;

  @NonNull
  public final ShapeTextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes zero.
   */
  protected VipDialogItemVipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView money, ShapeTextView moneyA, ShapeTextView oldMoney, ShapeTextView oldMoneyA,
      ShapeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.moneyA = moneyA;
    this.oldMoney = oldMoney;
    this.oldMoneyA = oldMoneyA;
    this.title = title;
  }

  @NonNull
  public static VipDialogItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams and is attached to only when attachToRoot is true; the binding
    // created for this layout id is returned.
    return ViewDataBinding.<VipDialogItemVipMoneyBinding>inflateInternal(inflater, R.layout.vip_dialog_item_vip_money, root, attachToRoot, component);
  }

  @NonNull
  public static VipDialogItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipDialogItemVipMoneyBinding>inflateInternal(inflater, R.layout.vip_dialog_item_vip_money, null, false, component);
  }

  public static VipDialogItemVipMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogItemVipMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a vip_dialog_item_vip_money layout, since the binding found for it
    // is cast to this type.
    return (VipDialogItemVipMoneyBinding)bind(component, view, R.layout.vip_dialog_item_vip_money);
  }
}
