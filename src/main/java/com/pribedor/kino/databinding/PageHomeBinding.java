/*
 * Gives typed access to the page_home layout, whose root is a RelativeLayout, mixing plain child
 * views with binding objects for included sub-layouts. The inflate overloads inflate page_home and
 * pass the root to bind. For each ID in declaration order, bind looks the view up; for an included
 * layout it finds the included root as a plain View and hands it to that sub-layout binding's own
 * bind. The first absent ID ends the search with a NullPointerException that names it, so a
 * successfully built instance has a non-null reference in every field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class PageHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actorListContainer;

  /**
   * A binding object, not a view: it is built from the included view with ID actors, and that
   * sub-layout's children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutHomeActorsBinding actors;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final LayoutHomeDouyinVideosBinding douyinVideos;

  @NonNull
  public final StatefulLayout emptyLayout;

  /**
   * freeVideos, newVideo and shortVdeios share the LayoutHomeCommonBinding type, but each holds a
   * separate instance bound to its own included view, so a change made through one does not reach
   * the others.
   */
  @NonNull
  public final LayoutHomeCommonBinding freeVideos;

  @NonNull
  public final LayoutHomeHotVideosBinding hotVideos;

  /**
   * Looked up under the ID indicator, while bannerIndicator uses banner_indicator, so the two
   * fields refer to different views.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final Banner lastAdsBanner;

  @NonNull
  public final LinearLayout menuCartonFilim;

  @NonNull
  public final LinearLayout menuCollection;

  @NonNull
  public final LinearLayout menuFree;

  @NonNull
  public final LinearLayout menuToday;

  @NonNull
  public final Banner middleAdsBanner;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final TextView middleRecyclerviewTitle;

  /**
   * Bound with LayoutHomeNewShortVideoBgBinding from the view with ID month_hot.
   */
  @NonNull
  public final LayoutHomeNewShortVideoBgBinding monthHot;

  @NonNull
  public final RecyclerView monthVideosCategory;

  @NonNull
  public final Banner newShortVideosBanner;

  @NonNull
  public final LayoutHomeCommonBinding newVideo;

  @NonNull
  public final LayoutHomeRecommendCollectionsBinding recommendCollections;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout search;

  @NonNull
  public final LayoutHomeCommonBinding shortVdeios;

  @NonNull
  public final LinearLayout showFilterPage;

  @NonNull
  public final LayoutHomeSortedVideosBinding sortedVideos;

  @NonNull
  public final StatusBarView statusbar;

  /**
   * Typed as LayoutHomeCommonHorizontalBinding, unlike the three fields of type
   * LayoutHomeCommonBinding.
   */
  @NonNull
  public final LayoutHomeCommonHorizontalBinding todayRecommendVideos;

  /**
   * Private, so instances come only from bind, which checks every looked-up view before calling
   * it; the arguments are stored one to one with no further checks.
   */
  private PageHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actorListContainer, @NonNull LayoutHomeActorsBinding actors,
      @NonNull Banner banner, @NonNull RectangleIndicator bannerIndicator,
      @NonNull LayoutHomeDouyinVideosBinding douyinVideos, @NonNull StatefulLayout emptyLayout,
      @NonNull LayoutHomeCommonBinding freeVideos, @NonNull LayoutHomeHotVideosBinding hotVideos,
      @NonNull RectangleIndicator indicator, @NonNull Banner lastAdsBanner,
      @NonNull LinearLayout menuCartonFilim, @NonNull LinearLayout menuCollection,
      @NonNull LinearLayout menuFree, @NonNull LinearLayout menuToday,
      @NonNull Banner middleAdsBanner, @NonNull RecyclerView middleRecyclerview,
      @NonNull TextView middleRecyclerviewTitle, @NonNull LayoutHomeNewShortVideoBgBinding monthHot,
      @NonNull RecyclerView monthVideosCategory, @NonNull Banner newShortVideosBanner,
      @NonNull LayoutHomeCommonBinding newVideo,
      @NonNull LayoutHomeRecommendCollectionsBinding recommendCollections,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeLinearLayout search,
      @NonNull LayoutHomeCommonBinding shortVdeios, @NonNull LinearLayout showFilterPage,
      @NonNull LayoutHomeSortedVideosBinding sortedVideos, @NonNull StatusBarView statusbar,
      @NonNull LayoutHomeCommonHorizontalBinding todayRecommendVideos) {
    this.rootView = rootView;
    this.actorListContainer = actorListContainer;
    this.actors = actors;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.douyinVideos = douyinVideos;
    this.emptyLayout = emptyLayout;
    this.freeVideos = freeVideos;
    this.hotVideos = hotVideos;
    this.indicator = indicator;
    this.lastAdsBanner = lastAdsBanner;
    this.menuCartonFilim = menuCartonFilim;
    this.menuCollection = menuCollection;
    this.menuFree = menuFree;
    this.menuToday = menuToday;
    this.middleAdsBanner = middleAdsBanner;
    this.middleRecyclerview = middleRecyclerview;
    this.middleRecyclerviewTitle = middleRecyclerviewTitle;
    this.monthHot = monthHot;
    this.monthVideosCategory = monthVideosCategory;
    this.newShortVideosBanner = newShortVideosBanner;
    this.newVideo = newVideo;
    this.recommendCollections = recommendCollections;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.shortVdeios = shortVdeios;
    this.showFilterPage = showFilterPage;
    this.sortedVideos = sortedVideos;
    this.statusbar = statusbar;
    this.todayRecommendVideos = todayRecommendVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that LayoutInflater returns the inflated root itself
    // rather than parent; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.page_home, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; attaching happens before bind, so a missing ID throws
      // after the view is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each break below leaves this labeled block early and lands on the throw after it, with id
    // set to the lookup that just failed.
    missingId: {
      id = R.id.actor_list_container;
      LinearLayout actorListContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorListContainer == null) {
        break missingId;
      }

      id = R.id.actors;
      // Included layouts are fetched as a plain View, since only their root is needed here; the
      // result is passed to LayoutHomeActorsBinding.bind to build the nested binding.
      View actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }
      // Runs before any later ID is checked, so a failure inside the nested bind surfaces ahead of
      // a missing view further down this list.
      LayoutHomeActorsBinding binding_actors = LayoutHomeActorsBinding.bind(actors);

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.douyin_videos;
      View douyinVideos = ViewBindings.findChildViewById(rootView, id);
      if (douyinVideos == null) {
        break missingId;
      }
      LayoutHomeDouyinVideosBinding binding_douyinVideos = LayoutHomeDouyinVideosBinding.bind(douyinVideos);

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.free_videos;
      View freeVideos = ViewBindings.findChildViewById(rootView, id);
      if (freeVideos == null) {
        break missingId;
      }
      // The same sub-binding class is used again for newVideo and shortVdeios below, each time on
      // a different included view.
      LayoutHomeCommonBinding binding_freeVideos = LayoutHomeCommonBinding.bind(freeVideos);

      id = R.id.hot_videos;
      View hotVideos = ViewBindings.findChildViewById(rootView, id);
      if (hotVideos == null) {
        break missingId;
      }
      LayoutHomeHotVideosBinding binding_hotVideos = LayoutHomeHotVideosBinding.bind(hotVideos);

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.last_ads_banner;
      Banner lastAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lastAdsBanner == null) {
        break missingId;
      }

      id = R.id.menu_carton_filim;
      LinearLayout menuCartonFilim = ViewBindings.findChildViewById(rootView, id);
      if (menuCartonFilim == null) {
        break missingId;
      }

      id = R.id.menu_collection;
      LinearLayout menuCollection = ViewBindings.findChildViewById(rootView, id);
      if (menuCollection == null) {
        break missingId;
      }

      id = R.id.menu_free;
      LinearLayout menuFree = ViewBindings.findChildViewById(rootView, id);
      if (menuFree == null) {
        break missingId;
      }

      id = R.id.menu_today;
      LinearLayout menuToday = ViewBindings.findChildViewById(rootView, id);
      if (menuToday == null) {
        break missingId;
      }

      id = R.id.middle_ads_banner;
      Banner middleAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (middleAdsBanner == null) {
        break missingId;
      }

      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      id = R.id.middle_recyclerview_title;
      TextView middleRecyclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleRecyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.month_hot;
      View monthHot = ViewBindings.findChildViewById(rootView, id);
      if (monthHot == null) {
        break missingId;
      }
      // month_hot is bound with LayoutHomeNewShortVideoBgBinding, so that class decides which
      // children it expects under this view.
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

      id = R.id.new_video;
      View newVideo = ViewBindings.findChildViewById(rootView, id);
      if (newVideo == null) {
        break missingId;
      }
      LayoutHomeCommonBinding binding_newVideo = LayoutHomeCommonBinding.bind(newVideo);

      id = R.id.recommend_collections;
      View recommendCollections = ViewBindings.findChildViewById(rootView, id);
      if (recommendCollections == null) {
        break missingId;
      }
      LayoutHomeRecommendCollectionsBinding binding_recommendCollections = LayoutHomeRecommendCollectionsBinding.bind(recommendCollections);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ShapeLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.short_vdeios;
      View shortVdeios = ViewBindings.findChildViewById(rootView, id);
      if (shortVdeios == null) {
        break missingId;
      }
      // A third, independent LayoutHomeCommonBinding, bound to the view with ID short_vdeios; the
      // name is kept as it is in the ID constant.
      LayoutHomeCommonBinding binding_shortVdeios = LayoutHomeCommonBinding.bind(shortVdeios);

      id = R.id.show_filter_page;
      LinearLayout showFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (showFilterPage == null) {
        break missingId;
      }

      id = R.id.sorted_videos;
      View sortedVideos = ViewBindings.findChildViewById(rootView, id);
      if (sortedVideos == null) {
        break missingId;
      }
      LayoutHomeSortedVideosBinding binding_sortedVideos = LayoutHomeSortedVideosBinding.bind(sortedVideos);

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.today_recommend_videos;
      View todayRecommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (todayRecommendVideos == null) {
        break missingId;
      }
      // The last lookup; reaching the return below means every plain view and every included root
      // was found.
      LayoutHomeCommonHorizontalBinding binding_todayRecommendVideos = LayoutHomeCommonHorizontalBinding.bind(todayRecommendVideos);

      // The argument order must match the constructor's parameter list, and for included layouts
      // the nested binding objects are passed, not the raw views found above.
      return new PageHomeBinding((RelativeLayout) rootView, actorListContainer, binding_actors,
          banner, bannerIndicator, binding_douyinVideos, emptyLayout, binding_freeVideos,
          binding_hotVideos, indicator, lastAdsBanner, menuCartonFilim, menuCollection, menuFree,
          menuToday, middleAdsBanner, middleRecyclerview, middleRecyclerviewTitle, binding_monthHot,
          monthVideosCategory, newShortVideosBanner, binding_newVideo, binding_recommendCollections,
          refreshLayout, search, binding_shortVdeios, showFilterPage, binding_sortedVideos,
          statusbar, binding_todayRecommendVideos);
    }
    // id still holds the failed lookup: if actors was found but banner is absent, the message
    // names banner and not any later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
