/*
 * Declares the view fields and factory methods for the data-bound page_tiyatirlar layout: a
 * BannerViewPager, its IndicatorView, a LinearLayout, the recommendVideos RecyclerView and a
 * search ShapeLinearLayout. The class is abstract. Its inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete binding for this layout id and returns it cast to
 * this type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class PageTiyatirlarBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView recommendVideos;

  @NonNull
  public final ShapeLinearLayout search;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observed fields;
   * PageTiyatirlarBindingImpl passes 0.
   */
  protected PageTiyatirlarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, IndicatorView bannerIndicator, LinearLayout layout1,
      RecyclerView recommendVideos, ShapeLinearLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.layout1 = layout1;
    this.recommendVideos = recommendVideos;
    this.search = search;
  }

  @NonNull
  public static PageTiyatirlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTiyatirlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates page_tiyatirlar and binds it in one step, and attachment to root is
    // left to the library rather than done with an explicit addView.
    return ViewDataBinding.<PageTiyatirlarBinding>inflateInternal(inflater, R.layout.page_tiyatirlar, root, attachToRoot, component);
  }

  @NonNull
  public static PageTiyatirlarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTiyatirlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTiyatirlarBinding>inflateInternal(inflater, R.layout.page_tiyatirlar, null, false, component);
  }

  public static PageTiyatirlarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTiyatirlarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this abstract type.
    return (PageTiyatirlarBinding)bind(component, view, R.layout.page_tiyatirlar);
  }
}
