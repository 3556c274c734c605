/*
 * Declares the typed view fields for the page_kinolar data-binding layout and the static entry
 * points that create a binding for it. Every inflate overload passes R.layout.page_kinolar to
 * ViewDataBinding.inflateInternal, and both bind overloads pass the same id to
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The final fields are set once, by the protected
 * constructor, from views the subclass pulls out of its bindings array.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Data binding base for page_kinolar with fifteen required views. The instance actually returned is
 * the generated PageKinolarBindingImpl, which the library picks from the layout id.
 */
public abstract class PageKinolarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  /**
   * Filled from slot 9 of PageKinolarBindingImpl's bindings array, keyed by R.id.categorys.
   * countries sits one slot earlier at 8, so the two RecyclerViews are easy to swap by mistake.
   */
  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final StatefulLayout emptyLayout;

  /**
   * Keyed by R.id.kinolar_tiyatir_alt_basiq_saw at slot 15, the highest slot in the subclass's
   * table.
   */
  @NonNull
  public final TextView kinolarTiyatirAltBasiqSaw;

  @NonNull
  public final TextView kinolarTiyatirBaslik;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RecyclerView recommendVideos;

  /**
   * A ShapeLinearLayout rather than a plain LinearLayout; the subclass cast depends on the layout
   * keeping that type.
   */
  @NonNull
  public final ShapeLinearLayout search;

  @NonNull
  public final TextView searchDesp;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, not layout or slot order. The subclass passes its bindings
   * slots in exactly this sequence and casts each one, so renaming or retyping a view means
   * changing both classes in step. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field tracking by it.
   */
  protected PageKinolarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout appbar, @NonNull Banner banner,
      @NonNull RectangleIndicator bannerIndicator, @NonNull RecyclerView categorys,
      @NonNull RecyclerView countries, @NonNull StatefulLayout emptyLayout,
      @NonNull TextView kinolarTiyatirAltBasiqSaw, @NonNull TextView kinolarTiyatirBaslik,
      @NonNull LinearLayout more, @NonNull RecyclerView recommendVideos,
      @NonNull ShapeLinearLayout search, @NonNull TextView searchDesp,
      @NonNull TextView searchTitle, @NonNull StatusBarView statusbar, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.categorys = categorys;
    this.countries = countries;
    this.emptyLayout = emptyLayout;
    this.kinolarTiyatirAltBasiqSaw = kinolarTiyatirAltBasiqSaw;
    this.kinolarTiyatirBaslik = kinolarTiyatirBaslik;
    this.more = more;
    this.recommendVideos = recommendVideos;
    this.search = search;
    this.searchDesp = searchDesp;
    this.searchTitle = searchTitle;
    this.statusbar = statusbar;
    this.title = title;
  }

  @NonNull
  public static PageKinolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageKinolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PageKinolarBinding>inflateInternal(inflater, R.layout.page_kinolar, parent, attachToParent, component);
  }

  /**
   * Creates the view tree with no parent and no attachment.
   */
  @NonNull
  public static PageKinolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageKinolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageKinolarBinding>inflateInternal(inflater, R.layout.page_kinolar, null, false, component);
  }

  /**
   * Expects a view inflated from page_kinolar; the library returns the binding for that layout id,
   * and the result is cast to this type.
   */
  public static PageKinolarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageKinolarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageKinolarBinding)bind(component, view, R.layout.page_kinolar);
  }
}
