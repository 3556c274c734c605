/*
 * Binds the layout_home_new_video tree, a RelativeLayout root holding a Banner with its
 * CircleIndicator, two LinearLayout groups, a more container, a title with its icon, and a videos
 * RecyclerView. Both inflate overloads funnel into bind after optional attachment. bind checks the
 * eight children strictly in declaration order and constructs the binding only when every lookup
 * succeeds. The Banner and CircleIndicator are held as separate fields, so any wiring between them
 * is done by the caller, not here. The first missing id aborts bind with a NullPointerException
 * that names it.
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

public final class LayoutHomeNewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A library Banner found by id like any other view; its adapter and indicator are not configured
   * in this binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator homeCommonIndicator;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RecyclerView videos;

  private LayoutHomeNewVideoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator homeCommonIndicator, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout more, @NonNull TextView title,
      @NonNull ImageView titleIcon, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeCommonIndicator = homeCommonIndicator;
    this.layout1 = layout1;
    this.layout2 = layout2;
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
  public static LayoutHomeNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the RelativeLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_new_video, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root joins the parent before bind runs, but bind only
      // searches beneath the root, so attachment does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: with both banner and videos absent, the message
      // names banner because it is checked first.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // If layout2 is missing, banner, homeCommonIndicator and layout1 were already found but are
      // dropped when the break leaves the block.
      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      // The constructor arguments must follow the field order exactly, since several share the
      // LinearLayout type and a swap would still compile.
      return new LayoutHomeNewVideoBinding((RelativeLayout) rootView, banner, homeCommonIndicator,
          layout1, layout2, more, title, titleIcon, videos);
    }
    // The failed id is turned into its resource name purely to make the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
