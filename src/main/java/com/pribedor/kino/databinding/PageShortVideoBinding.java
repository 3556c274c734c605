/*
 * Binds the page_short_video layout, whose root is a StatefulLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up eleven child views by id in a
 * fixed order, throws at the first one that is absent, and otherwise hands them with the root to
 * the private constructor. The root appears twice in the result: as rootView, returned by getRoot,
 * and as the emptyLayout field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.bannerVideoPlayer.BannerVideoPlayer;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PageShortVideoBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerVideoPlayer bannerVideoPlayer;

  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final ShapeLinearLayout categorysLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Refers to the same StatefulLayout object as rootView. bind fills it from the root by a cast,
   * not by an id lookup.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final SpinKitView playerLoading;

  @NonNull
  public final RelativeLayout playerLoadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BannerViewPager topBanner;

  @NonNull
  public final RelativeLayout topBgLayout;

  @NonNull
  public final ImageView videoPlayerMute;

  private PageShortVideoBinding(@NonNull StatefulLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerVideoPlayer bannerVideoPlayer, @NonNull RecyclerView categorys,
      @NonNull ShapeLinearLayout categorysLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull StatefulLayout emptyLayout,
      @NonNull SpinKitView playerLoading, @NonNull RelativeLayout playerLoadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull BannerViewPager topBanner,
      @NonNull RelativeLayout topBgLayout, @NonNull ImageView videoPlayerMute) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerVideoPlayer = bannerVideoPlayer;
    this.categorys = categorys;
    this.categorysLayout = categorysLayout;
    this.collapsingLayout = collapsingLayout;
    this.emptyLayout = emptyLayout;
    this.playerLoading = playerLoading;
    this.playerLoadingLayout = playerLoadingLayout;
    this.recyclerView = recyclerView;
    this.topBanner = topBanner;
    this.topBgLayout = topBgLayout;
    this.videoPlayerMute = videoPlayerMute;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching with false here and calling
    // addView below keeps the returned root the StatefulLayout rather than the parent, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The break leaves id at the lookup that failed. For example, if app_bar is present and
    // bannerVideoPlayer is missing, id equals R.id.bannerVideoPlayer at the break, and categorys
    // and every later lookup are skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerVideoPlayer;
      BannerVideoPlayer bannerVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideoPlayer == null) {
        break missingId;
      }

      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      id = R.id.categorys_layout;
      ShapeLinearLayout categorysLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorysLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      // Taken from rootView by a cast because findChildViewById searches only the children and so
      // cannot return the root. The cast throws ClassCastException if the root is not a
      // StatefulLayout. It runs before the remaining lookups, so in that case no later missing id
      // is reported.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.player_loading;
      SpinKitView playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_loading_layout;
      RelativeLayout playerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      RelativeLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      // By this point the earlier cast for emptyLayout has already confirmed the root's type, and
      // both references end up as the same object.
      return new PageShortVideoBinding((StatefulLayout) rootView, appBar, bannerVideoPlayer,
          categorys, categorysLayout, collapsingLayout, emptyLayout, playerLoading,
          playerLoadingLayout, recyclerView, topBanner, topBgLayout, videoPlayerMute);
    }
    // getResourceName resolves the id to a package:id/entry name for the message; for example, the
    // name ends in id/recyclerView when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
