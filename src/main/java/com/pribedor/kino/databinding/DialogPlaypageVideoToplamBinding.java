/*
 * Static factories create this layout's binding from a fresh inflation or from a view already
 * inflated from the layout. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the inflating or binding.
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
 * Data binding base for dialog_playpage_video_toplam, the play page collection dialog. Code
 * reaches its views by id, so it exposes none.
 */
public abstract class DialogPlaypageVideoToplamBinding extends ViewDataBinding {
  /**
   * Subclasses alone construct it; the final argument is the number of observable fields watched,
   * and the Impl class supplies zero.
   */
  protected DialogPlaypageVideoToplamBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlaypageVideoToplamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaypageVideoToplamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<DialogPlaypageVideoToplamBinding>inflateInternal(inflater, R.layout.dialog_playpage_video_toplam, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaypageVideoToplamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaypageVideoToplamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes yield no layout parameters until
    // the caller places the view in a container.
    return ViewDataBinding.<DialogPlaypageVideoToplamBinding>inflateInternal(inflater, R.layout.dialog_playpage_video_toplam, null, false, component);
  }

  public static DialogPlaypageVideoToplamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaypageVideoToplamBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view inflated from this layout belongs here, because the binding found for it
    // is cast to this type.
    return (DialogPlaypageVideoToplamBinding)bind(component, view, R.layout.dialog_playpage_video_toplam);
  }
}
