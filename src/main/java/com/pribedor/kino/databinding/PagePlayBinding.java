/*
 * Exposes every view of the page_play layout as a final field so that callers can reach them
 * without repeated view lookups. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the static bind methods attach to a view tree that is
 * already inflated. Both paths produce a concrete subclass that finds the views and passes them up
 * through the protected constructor. Most fields are marked non-null. The three nested binding
 * fields may be null, because the subclass wraps a nested view only when that view was found. No
 * field is reassigned after construction, so the view references stay fixed for the life of the
 * binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pribedor.videoplayer.custom.AdsVideoPlayer;
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.common.widgets.night.ShapeLinearLayoutNight;
import com.pribedor.kino.R;

/**
 * Suppresses unchecked warnings for the whole class, including the casts done by the static
 * factory methods.
 */
@SuppressWarnings("unchecked")
public abstract class PagePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionValueImage;

  @NonNull
  public final RecyclerView actorList;

  @NonNull
  public final LinearLayout actorListCard;

  @NonNull
  public final AdsVideoPlayer adsVideoPlayer;

  @NonNull
  public final ImageView adsVolume;

  /**
   * Wraps the root view of a nested layout. It is null when the subclass found no view in that
   * slot, so callers must check it before use.
   */
  @Nullable
  public final LayoutPlayPageBolumBinding baxkaBolumliri;

  /**
   * Nested binding for the bottom section; it is null under the same rule as the field above.
   */
  @Nullable
  public final LayoutPlaypageBottomBinding bottomLayout;

  @NonNull
  public final LinearLayout chapterMore;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ShapeLinearLayout commentIsEmpty;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout commentListConatiner;

  @NonNull
  public final LinearLayout commentListTitleContainer;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView doubanNum;

  @NonNull
  public final ShapeLinearLayoutNight download;

  @NonNull
  public final LinearLayout downloadAndSubscribe;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadingProgress;

  /**
   * Holds the layout's root view, which the subclass reads from slot 0 of its bindings array, so
   * it wraps all the other views here.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final LinearLayout episodeListCard;

  @NonNull
  public final ShapeLinearLayout guideAudio;

  @NonNull
  public final ShapeLinearLayout guideDownload;

  @NonNull
  public final ShapeLinearLayout guideLight;

  @NonNull
  public final ShapeLinearLayout guidePulTapay;

  @NonNull
  public final ShapeLinearLayout guideTime;

  @NonNull
  public final LinearLayout kisimliri;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout moreRecommendVideos;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final RelativeLayout nativeAdContainerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView openVipDialog;

  @NonNull
  public final ShapeLinearLayout openVipLayout;

  @NonNull
  public final LinearLayout partListCard;

  @NonNull
  public final RecyclerView recommendVideos;

  @NonNull
  public final TextView relationVideoTitle;

  @NonNull
  public final ImageView shareIncomeMoney;

  @NonNull
  public final LinearLayout showEpisodeList;

  @NonNull
  public final ShapeLinearLayout showVideoToplam;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout subscribeLayout;

  @NonNull
  public final TextView subscribers;

  @NonNull
  public final Switch switchSubscribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toplam;

  @NonNull
  public final RecyclerView toplamList;

  @NonNull
  public final TextView totalEpisodeCount;

  @NonNull
  public final ImageView tousu;

  @NonNull
  public final LinearLayout uniAdLayout;

  @NonNull
  public final ImageView uniAdLayoutBack;

  @NonNull
  public final ShapeTextView uniAdLayoutOpenVip;

  @NonNull
  public final ShapeTextView videoAdDuration;

  @NonNull
  public final ShapeTextView videoCountry;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final RecyclerView videoPartList;

  @NonNull
  public final ShapeTextView videoType;

  @NonNull
  public final ShapeTextView videoYear;

  /**
   * The main player view, kept separate from the ad player held in adsVideoPlayer.
   */
  @NonNull
  public final PribedorVideoPlayer videoview;

  @NonNull
  public final LinearLayout videoviewBox;

  @NonNull
  public final TextView vipPreviewTimeCounter;

  /**
   * Nested binding with the same null rule as the other nested bindings. Its container,
   * yaokongLayout, is always set.
   */
  @Nullable
  public final PageYaokongBinding yaokong;

  @NonNull
  public final LinearLayout yaokongLayout;

  /**
   * Parameters are positional and many share a type, such as the LinearLayout and
   * ShapeLinearLayout groups. If a caller swaps two of them, the code still compiles but stores
   * the wrong view in a field, so the subclass's argument order must match this list exactly.
   */
  protected PagePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionValueImage, RecyclerView actorList, LinearLayout actorListCard,
      AdsVideoPlayer adsVideoPlayer, ImageView adsVolume, LayoutPlayPageBolumBinding baxkaBolumliri,
      LayoutPlaypageBottomBinding bottomLayout, LinearLayout chapterMore, TextView chapterTitle,
      ShapeLinearLayout commentIsEmpty, RecyclerView commentList,
      RelativeLayout commentListConatiner, LinearLayout commentListTitleContainer,
      LinearLayout descContainer, TextView doubanNum, ShapeLinearLayoutNight download,
      LinearLayout downloadAndSubscribe, ImageView downloadIcon, TextView downloadingProgress,
      StatefulLayout emptyLayout, RecyclerView episodeList, LinearLayout episodeListCard,
      ShapeLinearLayout guideAudio, ShapeLinearLayout guideDownload, ShapeLinearLayout guideLight,
      ShapeLinearLayout guidePulTapay, ShapeLinearLayout guideTime, LinearLayout kisimliri,
      MediaView mediaView, LinearLayout more, LinearLayout moreRecommendVideos,
      NativeAdContainer nativeAdContainer, RelativeLayout nativeAdContainerLayout,
      NestedScrollView nestedScrollView, ShapeTextView openVipDialog,
      ShapeLinearLayout openVipLayout, LinearLayout partListCard, RecyclerView recommendVideos,
      TextView relationVideoTitle, ImageView shareIncomeMoney, LinearLayout showEpisodeList,
      ShapeLinearLayout showVideoToplam, StatusBarView statusbar, ShapeLinearLayout subscribeLayout,
      TextView subscribers, Switch switchSubscribe, TextView title, LinearLayout toplam,
      RecyclerView toplamList, TextView totalEpisodeCount, ImageView tousu,
      LinearLayout uniAdLayout, ImageView uniAdLayoutBack, ShapeTextView uniAdLayoutOpenVip,
      ShapeTextView videoAdDuration, ShapeTextView videoCountry, TextView videoDescription,
      TextView videoName, RecyclerView videoPartList, ShapeTextView videoType,
      ShapeTextView videoYear, PribedorVideoPlayer videoview, LinearLayout videoviewBox,
      TextView vipPreviewTimeCounter, PageYaokongBinding yaokong, LinearLayout yaokongLayout) {
    // The call to super must come first. _localFieldCount tells the base class how many observable
    // fields the layout tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionValueImage = actionValueImage;
    this.actorList = actorList;
    this.actorListCard = actorListCard;
    this.adsVideoPlayer = adsVideoPlayer;
    this.adsVolume = adsVolume;
    this.baxkaBolumliri = baxkaBolumliri;
    this.bottomLayout = bottomLayout;
    this.chapterMore = chapterMore;
    this.chapterTitle = chapterTitle;
    this.commentIsEmpty = commentIsEmpty;
    this.commentList = commentList;
    this.commentListConatiner = commentListConatiner;
    this.commentListTitleContainer = commentListTitleContainer;
    this.descContainer = descContainer;
    this.doubanNum = doubanNum;
    this.download = download;
    this.downloadAndSubscribe = downloadAndSubscribe;
    this.downloadIcon = downloadIcon;
    this.downloadingProgress = downloadingProgress;
    this.emptyLayout = emptyLayout;
    this.episodeList = episodeList;
    this.episodeListCard = episodeListCard;
    this.guideAudio = guideAudio;
    this.guideDownload = guideDownload;
    this.guideLight = guideLight;
    this.guidePulTapay = guidePulTapay;
    this.guideTime = guideTime;
    this.kisimliri = kisimliri;
    this.mediaView = mediaView;
    this.more = more;
    this.moreRecommendVideos = moreRecommendVideos;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainerLayout = nativeAdContainerLayout;
    this.nestedScrollView = nestedScrollView;
    this.openVipDialog = openVipDialog;
    this.openVipLayout = openVipLayout;
    this.partListCard = partListCard;
    this.recommendVideos = recommendVideos;
    this.relationVideoTitle = relationVideoTitle;
    this.shareIncomeMoney = shareIncomeMoney;
    this.showEpisodeList = showEpisodeList;
    this.showVideoToplam = showVideoToplam;
    this.statusbar = statusbar;
    this.subscribeLayout = subscribeLayout;
    this.subscribers = subscribers;
    this.switchSubscribe = switchSubscribe;
    this.title = title;
    this.toplam = toplam;
    this.toplamList = toplamList;
    this.totalEpisodeCount = totalEpisodeCount;
    this.tousu = tousu;
    this.uniAdLayout = uniAdLayout;
    this.uniAdLayoutBack = uniAdLayoutBack;
    this.uniAdLayoutOpenVip = uniAdLayoutOpenVip;
    this.videoAdDuration = videoAdDuration;
    this.videoCountry = videoCountry;
    this.videoDescription = videoDescription;
    this.videoName = videoName;
    this.videoPartList = videoPartList;
    this.videoType = videoType;
    this.videoYear = videoYear;
    this.videoview = videoview;
    this.videoviewBox = videoviewBox;
    this.vipPreviewTimeCounter = vipPreviewTimeCounter;
    this.yaokong = yaokong;
    this.yaokongLayout = yaokongLayout;
  }

  /**
   * Uses the app-wide default binding component. When attachToParent is true, the inflated root is
   * added to parent as LayoutInflater does, and parent also supplies the root's layout params.
   */
  @NonNull
  public static PagePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, and both always use
   * R.layout.page_play. The component argument is handed unchanged to the base class.
   */
  @Deprecated
  @NonNull
  public static PagePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PagePlayBinding>inflateInternal(inflater, R.layout.page_play, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach the result. The root's layout params are therefore
   * not resolved against any container until the caller adds the root to one.
   */
  @NonNull
  public static PagePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, which matches the behaviour of the
   * one-argument overload.
   */
  @Deprecated
  @NonNull
  public static PagePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagePlayBinding>inflateInternal(inflater, R.layout.page_play, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from page_play, for example by a parent
   * layout, when no new inflation is wanted.
   */
  public static PagePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is tied to R.layout.page_play, and its result is cast to this type, so
    // the view passed in should come from that layout.
    return (PagePlayBinding)bind(component, view, R.layout.page_play);
  }
}
