/*
 * Declares the abstract data binding type for item_kinopage_category and its static factories. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout resource and a
 * binding component that defaults to DataBindingUtil.getDefaultComponent, while bind wraps a view
 * that already exists. The object returned is created by the data binding library for this layout.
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
 * Data binding base for item_kinopage_category, a category tab on the films page. Code reaches its
 * views by id, so it exposes none.
 */
public abstract class ItemKinopageCategoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * shown here passes zero.
   */
  protected ItemKinopageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKinopageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKinopageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library attaches the new view to root only when the
    // caller asks for it.
    return ViewDataBinding.<ItemKinopageCategoryBinding>inflateInternal(inflater, R.layout.item_kinopage_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKinopageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKinopageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKinopageCategoryBinding>inflateInternal(inflater, R.layout.item_kinopage_category, null, false, component);
  }

  public static ItemKinopageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKinopageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_kinopage_category; the layout id lets the
    // library choose the matching binding.
    return (ItemKinopageCategoryBinding)bind(component, view, R.layout.item_kinopage_category);
  }
}
