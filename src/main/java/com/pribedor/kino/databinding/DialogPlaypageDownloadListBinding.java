/*
 * Static factories create this layout's binding, either by inflating the layout fresh or by
 * wrapping a view already inflated from it. Each plain overload fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work.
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
 * Data binding base for dialog_playpage_download_list, the play page download list dialog. Code
 * reaches its views by id, so it exposes none.
 */
public abstract class DialogPlaypageDownloadListBinding extends ViewDataBinding {
  /**
   * Only subclasses build it; the count is how many observable fields the binding watches, and the
   * Impl class passes zero.
   */
  protected DialogPlaypageDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlaypageDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaypageDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPlaypageDownloadListBinding>inflateInternal(inflater, R.layout.dialog_playpage_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaypageDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaypageDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // parameters until the caller adds the view somewhere.
    return ViewDataBinding.<DialogPlaypageDownloadListBinding>inflateInternal(inflater, R.layout.dialog_playpage_download_list, null, false, component);
  }

  public static DialogPlaypageDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaypageDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, because the cast assumes the binding
    // found for it is of this type.
    return (DialogPlaypageDownloadListBinding)bind(component, view, R.layout.dialog_playpage_download_list);
  }
}
