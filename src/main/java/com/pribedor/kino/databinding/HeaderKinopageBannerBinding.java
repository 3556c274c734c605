/*
 * Binds the header_kinopage_banner layout: a LinearLayout root with a BannerViewPager and an
 * IndicatorView under it. Both inflate overloads end in bind, which looks up the two ids in turn
 * and throws NullPointerException at the first one absent, so callers get either both views or an
 * exception.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HeaderKinopageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView bannerIndicator;

  private HeaderKinopageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull IndicatorView bannerIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderKinopageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderKinopageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false turns the root's layout attributes into params for
    // that parent without adding it; addView attaches it only on request, and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.header_kinopage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderKinopageBannerBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The root cast runs after both lookups, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new HeaderKinopageBannerBinding((LinearLayout) rootView, banner, bannerIndicator);
    }
    // Turns the failing id into its resource name, for example
    // com.pribedor.kino:id/banner_indicator when only the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
