/*
 * Static factories yield this layout's binding, either by inflating the layout or by wrapping a
 * view inflated from it before. The overloads without a component fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads that take it.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

/**
 * Data binding base for dialog_share_income_point, the share for points dialog. Code reaches its
 * views by id, so it exposes none.
 */
public abstract class DialogShareIncomePointBinding extends ViewDataBinding {
  /**
   * Subclass-only constructor; the count is how many observable fields to watch, and the Impl
   * class passes zero.
   */
  protected DialogShareIncomePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareIncomePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareIncomePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is attached to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogShareIncomePointBinding>inflateInternal(inflater, R.layout.dialog_share_income_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareIncomePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareIncomePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes create no layout parameters until
    // the caller attaches the view.
    return ViewDataBinding.<DialogShareIncomePointBinding>inflateInternal(inflater, R.layout.dialog_share_income_point, null, false, component);
  }

  public static DialogShareIncomePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareIncomePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, because the cast treats the binding
    // found for it as this type.
    return (DialogShareIncomePointBinding)bind(component, view, R.layout.dialog_share_income_point);
  }
}
