/*
 * Inflates the layout_home_common layout, or wraps a view already inflated from it, and gives
 * typed access to its LinearLayout root and six children: a Banner, its LinearLayout container, a
 * RectangleIndicator, a LinearLayout, a TextView and a RecyclerView. Each field is named after its
 * resource id in camel case, so common_layout_banner becomes commonLayoutBanner. inflate creates
 * the tree and delegates to bind, which checks every child and throws on the first one missing.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutHomeCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner, its container and its indicator are three separate views found by their own ids; a
   * layout that drops any one of them makes bind throw.
   */
  @NonNull
  public final Banner commonLayoutBanner;

  @NonNull
  public final LinearLayout commonLayoutBannerContainer;

  @NonNull
  public final RectangleIndicator commonLayoutBannerIndicator;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView videos;

  private LayoutHomeCommonBinding(@NonNull LinearLayout rootView,
      @NonNull Banner commonLayoutBanner, @NonNull LinearLayout commonLayoutBannerContainer,
      @NonNull RectangleIndicator commonLayoutBannerIndicator, @NonNull LinearLayout more,
      @NonNull TextView title, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.commonLayoutBanner = commonLayoutBanner;
    this.commonLayoutBannerContainer = commonLayoutBannerContainer;
    this.commonLayoutBannerIndicator = commonLayoutBannerIndicator;
    this.more = more;
    this.title = title;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only sets the root's layout params; attaching is
    // done by the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run from the banner views through more, title and videos, and the first null
    // ends the block. For example, if everything up to title is found but videos is absent, id is
    // R.id.videos and the exception message holds its resource name, in the package:id/name form.
    missingId: {
      id = R.id.common_layout_banner;
      Banner commonLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutBanner == null) {
        break missingId;
      }

      id = R.id.common_layout_banner_container;
      LinearLayout commonLayoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.common_layout_banner_indicator;
      RectangleIndicator commonLayoutBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutBannerIndicator == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // All six children are non-null by this point; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutHomeCommonBinding((LinearLayout) rootView, commonLayoutBanner,
          commonLayoutBannerContainer, commonLayoutBannerIndicator, more, title, videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
