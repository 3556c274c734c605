/*
 * Collects typed references to the children of the page_short_video_play_page layout, which
 * include several LinearLayouts, two ImageViews, a StatefulLayout, a status bar, a ViewPager2 and
 * the yaokong include. inflate builds the tree and delegates to bind. bind resolves every child by
 * id in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * yaokong include is wrapped in its own PageYaokongBinding during bind, so callers reach its
 * children through that nested object.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gturedi.views.StatefulLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageShortVideoPlayPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionValueImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final LinearLayout uniAdLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field is a nested binding rather than a View: bind finds the include's root and passes it
   * to PageYaokongBinding.bind, and callers reach the include's children through the result.
   */
  @NonNull
  public final PageYaokongBinding yaokong;

  @NonNull
  public final LinearLayout yaokongLayout;

  private PageShortVideoPlayPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionValueImage, @NonNull LinearLayout adContainer,
      @NonNull ImageView back, @NonNull StatefulLayout emptyLayout,
      @NonNull StatusBarView statusbar, @NonNull LinearLayout uniAdLayout,
      @NonNull ViewPager2 viewPager, @NonNull PageYaokongBinding yaokong,
      @NonNull LinearLayout yaokongLayout) {
    this.rootView = rootView;
    this.actionValueImage = actionValueImage;
    this.adContainer = adContainer;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.statusbar = statusbar;
    this.uniAdLayout = uniAdLayout;
    this.viewPager = viewPager;
    this.yaokong = yaokong;
    this.yaokongLayout = yaokongLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageShortVideoPlayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageShortVideoPlayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so bind gets the layout root; the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.page_short_video_play_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageShortVideoPlayPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the constructor and falls through to the throw, with
    // id still holding the id of the last lookup tried.
    missingId: {
      id = R.id.actionValueImage;
      ImageView actionValueImage = ViewBindings.findChildViewById(rootView, id);
      if (actionValueImage == null) {
        break missingId;
      }

      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.uniAdLayout;
      LinearLayout uniAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniAdLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yaokong;
      // This lookup returns a plain View because only the include's root is needed. Its children
      // are resolved by PageYaokongBinding.bind on the next line, before yaokongLayout is checked.
      View yaokong = ViewBindings.findChildViewById(rootView, id);
      if (yaokong == null) {
        break missingId;
      }
      PageYaokongBinding binding_yaokong = PageYaokongBinding.bind(yaokong);

      id = R.id.yaokongLayout;
      LinearLayout yaokongLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaokongLayout == null) {
        break missingId;
      }

      // All nine children and the root go into the private constructor; the cast requires the root
      // to be a RelativeLayout.
      return new PageShortVideoPlayPageBinding((RelativeLayout) rootView, actionValueImage,
          adContainer, back, emptyLayout, statusbar, uniAdLayout, viewPager, binding_yaokong,
          yaokongLayout);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
