/*
 * Holds typed references to the nineteen required child views of the item_short_video_page layout,
 * among them an AdsShortVideoPlayer and a ShortVideoPlayer, image and text views, and the layouts
 * around them, plus the RelativeLayout root. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and delegate to bind. bind looks each child
 * up by ID in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws at the first missing ID, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.shortplayer.AdsShortVideoPlayer;
import cn.pribedor.videoplayer.shortplayer.ShortVideoPlayer;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemShortVideoPageBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both player views are required: bind fails if either adsVideoPlayer or videoPlayer is absent
   * from the layout.
   */
  @NonNull
  public final AdsShortVideoPlayer adsVideoPlayer;

  @NonNull
  public final CardView avatar;

  @NonNull
  public final RelativeLayout buyBox;

  @NonNull
  public final ShapeTextView buyVip;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final LinearLayout favorate;

  @NonNull
  public final ImageView favorateIcon;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final ShapeTextView parqeSetiwelix;

  @NonNull
  public final RelativeLayout posterBox;

  @NonNull
  public final ShapeTextView remarkTv;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView stars;

  @NonNull
  public final ShortVideoPlayer videoPlayer;

  /**
   * The constructor is private, so instances come only from inflate or bind, and those pass in
   * views that have all been checked as non-null.
   */
  private ItemShortVideoPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsShortVideoPlayer adsVideoPlayer, @NonNull CardView avatar,
      @NonNull RelativeLayout buyBox, @NonNull ShapeTextView buyVip, @NonNull LinearLayout comment,
      @NonNull TextView commentCount, @NonNull LinearLayout download,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadText,
      @NonNull LinearLayout favorate, @NonNull ImageView favorateIcon,
      @NonNull ImageView moviePoster, @NonNull ShapeTextView parqeSetiwelix,
      @NonNull RelativeLayout posterBox, @NonNull ShapeTextView remarkTv,
      @NonNull LinearLayout rightBox, @NonNull LinearLayout share, @NonNull TextView stars,
      @NonNull ShortVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.adsVideoPlayer = adsVideoPlayer;
    this.avatar = avatar;
    this.buyBox = buyBox;
    this.buyVip = buyVip;
    this.comment = comment;
    this.commentCount = commentCount;
    this.download = download;
    this.downloadIcon = downloadIcon;
    this.downloadText = downloadText;
    this.favorate = favorate;
    this.favorateIcon = favorateIcon;
    this.moviePoster = moviePoster;
    this.parqeSetiwelix = parqeSetiwelix;
    this.posterBox = posterBox;
    this.remarkTv = remarkTv;
    this.rightBox = rightBox;
    this.share = share;
    this.stars = stars;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The narrowed return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_short_video_page, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first absent view, so the exception names only that one even when
    // several are missing. For example, if both buy_vip and stars are absent, the message reports
    // buy_vip, because it is checked earlier.
    missingId: {
      id = R.id.adsVideoPlayer;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null when rootView is not a ViewGroup. Its result is cast to the type of the local
      // variable, so a view of another class under this ID throws ClassCastException rather than
      // yielding null.
      AdsShortVideoPlayer adsVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoPlayer == null) {
        break missingId;
      }

      id = R.id.avatar;
      CardView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buy_box;
      RelativeLayout buyBox = ViewBindings.findChildViewById(rootView, id);
      if (buyBox == null) {
        break missingId;
      }

      id = R.id.buy_vip;
      ShapeTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.favorate;
      LinearLayout favorate = ViewBindings.findChildViewById(rootView, id);
      if (favorate == null) {
        break missingId;
      }

      id = R.id.favorateIcon;
      ImageView favorateIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorateIcon == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      // This lookup follows the same rule as the others: a missing parqe_setiwelix ends binding
      // with that ID in the message.
      id = R.id.parqe_setiwelix;
      ShapeTextView parqeSetiwelix = ViewBindings.findChildViewById(rootView, id);
      if (parqeSetiwelix == null) {
        break missingId;
      }

      id = R.id.posterBox;
      RelativeLayout posterBox = ViewBindings.findChildViewById(rootView, id);
      if (posterBox == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      ShapeTextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.right_box;
      LinearLayout rightBox = ViewBindings.findChildViewById(rootView, id);
      if (rightBox == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stars;
      TextView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      ShortVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This line runs only when all nineteen lookups succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemShortVideoPageBinding((RelativeLayout) rootView, adsVideoPlayer, avatar,
          buyBox, buyVip, comment, commentCount, download, downloadIcon, downloadText, favorate,
          favorateIcon, moviePoster, parqeSetiwelix, posterBox, remarkTv, rightBox, share, stars,
          videoPlayer);
    }
    // By now id holds the lookup that failed, so the resource name pinpoints exactly which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
