/*
 * Inflates the layout_home_common_new layout, or wraps a view already inflated from it, and gives
 * typed access to its RelativeLayout root and ten children: a Banner with its LinearLayout and
 * CircleIndicator, two more LinearLayouts, a plain View, another LinearLayout, a TextView, an
 * ImageView and a RecyclerView. inflate creates the tree and hands it to bind. bind builds the
 * binding only when all ten ids resolve, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class LayoutHomeCommonNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CircleIndicator homeCommonIndicator;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Typed only as View, so whatever element carries the m_height id is accepted; only its presence
   * is checked, not its kind.
   */
  @NonNull
  public final View mHeight;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RecyclerView videos;

  private LayoutHomeCommonNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerLayout, @NonNull CircleIndicator homeCommonIndicator,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull View mHeight,
      @NonNull LinearLayout more, @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.homeCommonIndicator = homeCommonIndicator;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.mHeight = mHeight;
    this.more = more;
    this.title = title;
    this.titleIcon = titleIcon;
    this.videos = videos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used just for layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCommonNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in a fixed order, from banner through videos, and stop at the first null.
    // For example, if banner, banner_layout and home_common_indicator are found but layout1 is
    // not, id stays R.id.layout1 and the remaining six are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.home_common_indicator;
      CircleIndicator homeCommonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeCommonIndicator == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // m_height maps to the field mHeight; the same break path applies if it is absent.
      id = R.id.m_height;
      View mHeight = ViewBindings.findChildViewById(rootView, id);
      if (mHeight == null) {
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

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // Every argument is non-null by this point; the root must be a RelativeLayout, because the
      // cast throws ClassCastException for any other root type.
      return new LayoutHomeCommonNewBinding((RelativeLayout) rootView, banner, bannerLayout,
          homeCommonIndicator, layout1, layout2, mHeight, more, title, titleIcon, videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
