/*
 * Binds the page_short_video_detail layout to 28 typed view fields on a RelativeLayout root.
 * inflate creates the tree and hands its root to bind. bind looks up each id among the root's
 * children in field order, stops at the first absent one and throws with its resource name, and
 * otherwise passes all views to the private constructor. Because every field is checked before
 * construction, code holding a binding can use any field without a null check. The fields are
 * public and final, so callers read them directly but cannot replace a view with another.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class PageShortVideoDetailBinding implements ViewBinding {
  /**
   * Held apart from the public fields and reached through getRoot. bind casts the passed view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView doubanNum;

  @NonNull
  public final RecyclerView episodeGroupList;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final LinearLayout episodeListCard;

  @NonNull
  public final LinearLayout favorate;

  @NonNull
  public final ImageView favorateIcon;

  @NonNull
  public final LinearLayout kisimliri;

  @NonNull
  public final TextView korux;

  @NonNull
  public final ShapeRelativeLayout layout1;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout showEpisodeList;

  @NonNull
  public final TextView stars;

  @NonNull
  public final ShapeTextView subscribe;

  @NonNull
  public final ShapeLinearLayout subscribeLayout;

  @NonNull
  public final TextView subscribers;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView totalEpisodeCount;

  @NonNull
  public final ImageView tousu;

  @NonNull
  public final ShapeTextView videoCountry;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPosterUrl;

  @NonNull
  public final ShapeTextView videoType;

  @NonNull
  public final ShapeTextView videoYear;

  /**
   * Only bind calls this, after all 28 lookups have succeeded, so each argument is non-null when
   * stored. The argument order in bind's call must match this parameter list, because many
   * parameters share a type (TextView, ShapeTextView, LinearLayout) and a swap would still
   * compile.
   */
  private PageShortVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull LinearLayout descContainer, @NonNull TextView doubanNum,
      @NonNull RecyclerView episodeGroupList, @NonNull RecyclerView episodeList,
      @NonNull LinearLayout episodeListCard, @NonNull LinearLayout favorate,
      @NonNull ImageView favorateIcon, @NonNull LinearLayout kisimliri, @NonNull TextView korux,
      @NonNull ShapeRelativeLayout layout1, @NonNull LinearLayout share,
      @NonNull TextView shareCount, @NonNull LinearLayout showEpisodeList, @NonNull TextView stars,
      @NonNull ShapeTextView subscribe, @NonNull ShapeLinearLayout subscribeLayout,
      @NonNull TextView subscribers, @NonNull ImageView topBg,
      @NonNull TextView totalEpisodeCount, @NonNull ImageView tousu,
      @NonNull ShapeTextView videoCountry, @NonNull TextView videoDescription,
      @NonNull TextView videoName, @NonNull ImageView videoPosterUrl,
      @NonNull ShapeTextView videoType, @NonNull ShapeTextView videoYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.descContainer = descContainer;
    this.doubanNum = doubanNum;
    this.episodeGroupList = episodeGroupList;
    this.episodeList = episodeList;
    this.episodeListCard = episodeListCard;
    this.favorate = favorate;
    this.favorateIcon = favorateIcon;
    this.kisimliri = kisimliri;
    this.korux = korux;
    this.layout1 = layout1;
    this.share = share;
    this.shareCount = shareCount;
    this.showEpisodeList = showEpisodeList;
    this.stars = stars;
    this.subscribe = subscribe;
    this.subscribeLayout = subscribeLayout;
    this.subscribers = subscribers;
    this.topBg = topBg;
    this.totalEpisodeCount = totalEpisodeCount;
    this.tousu = tousu;
    this.videoCountry = videoCountry;
    this.videoDescription = videoDescription;
    this.videoName = videoName;
    this.videoPosterUrl = videoPosterUrl;
    this.videoType = videoType;
    this.videoYear = videoYear;
  }

  /**
   * Returns the same RelativeLayout that bind received; this is the view to add to a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and false: the root stays unattached,
   * and its layout_ attributes from the XML are not applied against any parent.
   */
  @NonNull
  public static PageShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns this layout's own root. With true
    // it would return the parent, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.page_short_video_detail, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PageShortVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several ids are missing the exception names the earliest
    // one. For example, if both stars and video_year are absent, the break happens at stars with
    // id set to R.id.stars, and video_year is not searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null both when no child has this id and when rootView is not a
      // ViewGroup. So a root that is not a ViewGroup fails here, and the reported id is appbar.
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      // The generic result is cast to ShapeLinearLayout at this assignment. If the view with id
      // back has another class, this throws ClassCastException rather than taking the missing-id
      // path.
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.douban_num;
      TextView doubanNum = ViewBindings.findChildViewById(rootView, id);
      if (doubanNum == null) {
        break missingId;
      }

      id = R.id.episode_group_list;
      RecyclerView episodeGroupList = ViewBindings.findChildViewById(rootView, id);
      if (episodeGroupList == null) {
        break missingId;
      }

      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.episode_list_card;
      LinearLayout episodeListCard = ViewBindings.findChildViewById(rootView, id);
      if (episodeListCard == null) {
        break missingId;
      }

      id = R.id.favorate;
      LinearLayout favorate = ViewBindings.findChildViewById(rootView, id);
      if (favorate == null) {
        break missingId;
      }

      id = R.id.favorate_icon;
      ImageView favorateIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorateIcon == null) {
        break missingId;
      }

      id = R.id.kisimliri;
      LinearLayout kisimliri = ViewBindings.findChildViewById(rootView, id);
      if (kisimliri == null) {
        break missingId;
      }

      id = R.id.korux;
      TextView korux = ViewBindings.findChildViewById(rootView, id);
      if (korux == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeRelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.show_episode_list;
      LinearLayout showEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeList == null) {
        break missingId;
      }

      id = R.id.stars;
      TextView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ShapeTextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      ShapeLinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribers;
      TextView subscribers = ViewBindings.findChildViewById(rootView, id);
      if (subscribers == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.total_episode_count;
      TextView totalEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (totalEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tousu;
      ImageView tousu = ViewBindings.findChildViewById(rootView, id);
      if (tousu == null) {
        break missingId;
      }

      id = R.id.video_country;
      ShapeTextView videoCountry = ViewBindings.findChildViewById(rootView, id);
      if (videoCountry == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_poster_url;
      ImageView videoPosterUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoPosterUrl == null) {
        break missingId;
      }

      id = R.id.video_type;
      ShapeTextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.video_year;
      ShapeTextView videoYear = ViewBindings.findChildViewById(rootView, id);
      if (videoYear == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The root is cast to RelativeLayout here, after the
      // lookups, so a wrong root type throws ClassCastException only once every id has been found.
      return new PageShortVideoDetailBinding((RelativeLayout) rootView, appbar, back, descContainer,
          doubanNum, episodeGroupList, episodeList, episodeListCard, favorate, favorateIcon,
          kisimliri, korux, layout1, share, shareCount, showEpisodeList, stars, subscribe,
          subscribeLayout, subscribers, topBg, totalEpisodeCount, tousu, videoCountry,
          videoDescription, videoName, videoPosterUrl, videoType, videoYear);
    }
    // getResourceName gives a package:id/entry string; for example, the name ends in id/video_year
    // when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. NullPointerException is the type
    // callers see when a layout lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
