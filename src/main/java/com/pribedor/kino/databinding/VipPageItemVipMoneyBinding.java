/*
 * Exposes the five text views of the vip_page_item_vip_money layout as typed fields, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or bind with
 * the layout resource id. A concrete subclass fills the fields through the protected constructor.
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

public abstract class VipPageItemVipMoneyBinding extends ViewDataBinding {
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
   * The views are stored in the order the subclass passes them; all five share one type, so a
   * swapped argument would not be caught at compile time.
   */
  protected VipPageItemVipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static VipPageItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VipPageItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<VipPageItemVipMoneyBinding>inflateInternal(inflater, R.layout.vip_page_item_vip_money, root, attachToRoot, component);
  }

  @NonNull
  public static VipPageItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VipPageItemVipMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<VipPageItemVipMoneyBinding>inflateInternal(inflater, R.layout.vip_page_item_vip_money, null, false, component);
  }

  public static VipPageItemVipMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VipPageItemVipMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for this layout, and casts the
    // result to this type.
    return (VipPageItemVipMoneyBinding)bind(component, view, R.layout.vip_page_item_vip_money);
  }
}
