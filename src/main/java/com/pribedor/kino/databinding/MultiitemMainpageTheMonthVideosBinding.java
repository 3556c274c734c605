/*
 * Binds the multiitem_mainpage_the_month_videos layout, whose RelativeLayout root holds a
 * RectangleIndicator, a RecyclerView, a Banner and a sub-layout wrapped in its own
 * LayoutHomeNewShortVideoBgBinding. inflate builds the view tree and passes its root to bind. bind
 * finds the four children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class MultiitemMainpageTheMonthVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Nested binding for the month_hot view; that view's children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutHomeNewShortVideoBgBinding monthHot;

  @NonNull
  public final RecyclerView monthVideosCategory;

  @NonNull
  public final Banner newShortVideosBanner;

  private MultiitemMainpageTheMonthVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RectangleIndicator indicator, @NonNull LayoutHomeNewShortVideoBgBinding monthHot,
      @NonNull RecyclerView monthVideosCategory, @NonNull Banner newShortVideosBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.monthHot = monthHot;
    this.monthVideosCategory = monthVideosCategory;
    this.newShortVideosBanner = newShortVideosBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageTheMonthVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageTheMonthVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned view is the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.multiitem_mainpage_the_month_videos, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageTheMonthVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.month_hot;
      // Found as a plain View, since its own binding class decides which children it needs.
      View monthHot = ViewBindings.findChildViewById(rootView, id);
      if (monthHot == null) {
        break missingId;
      }
      // The nested bind runs here, before month_videos_category and new_short_videos_banner are
      // looked up, so any failure it raises comes first.
      LayoutHomeNewShortVideoBgBinding binding_monthHot = LayoutHomeNewShortVideoBgBinding.bind(monthHot);

      id = R.id.month_videos_category;
      RecyclerView monthVideosCategory = ViewBindings.findChildViewById(rootView, id);
      if (monthVideosCategory == null) {
        break missingId;
      }

      id = R.id.new_short_videos_banner;
      Banner newShortVideosBanner = ViewBindings.findChildViewById(rootView, id);
      if (newShortVideosBanner == null) {
        break missingId;
      }

      // Root is cast to RelativeLayout; a root of another type throws ClassCastException.
      return new MultiitemMainpageTheMonthVideosBinding((RelativeLayout) rootView, indicator,
          binding_monthHot, monthVideosCategory, newShortVideosBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
