/*
 * Binds the header_kinopage layout, a LinearLayout root whose tree holds a banner pager, its
 * indicator and two RecyclerViews. inflate produces the tree and passes the root to bind, which
 * resolves the four ids in field order and throws NullPointerException naming the first missing
 * one. A returned binding therefore has all four child fields set, and getRoot gives back the same
 * root bind received.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HeaderKinopageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final RecyclerView topMenu;

  private HeaderKinopageBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull IndicatorView bannerIndicator, @NonNull RecyclerView countries,
      @NonNull RecyclerView topMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.countries = countries;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderKinopageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderKinopageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent here only decides the root's layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_kinopage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderKinopageBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, because the success path returns from inside
    // it; id then holds the id that was just looked up and not found.
    missingId: {
      // Lookups run banner, banner_indicator, countries, top_menu; with countries and top_menu
      // both missing, the error names countries.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.countries;
      RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.top_menu;
      RecyclerView topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      return new HeaderKinopageBinding((LinearLayout) rootView, banner, bannerIndicator, countries,
          topMenu);
    }
    // Reports the missing id by resource name, for example "com.pribedor.kino:id/top_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
