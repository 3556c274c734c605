/*
 * Binds an item_video_sub_comment row: content, date prefix, like area, like icon and user name.
 * The inflate overloads inflate detached, optionally attach, and call bind. bind checks the five
 * ids in a fixed order and builds the binding only when all are present. Unlike the comment row,
 * it has no avatar, reply view or nested list.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for item_video_sub_comment, one reply under a comment.
 */
public final class ItemVideoSubCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datePrefix;

  /**
   * Plain View, so listeners can be set on it directly, but widget methods need a cast.
   */
  @NonNull
  public final View like;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView userName;

  /**
   * Reachable only from bind, so all five fields are non-null in any instance.
   */
  private ItemVideoSubCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView datePrefix, @NonNull View like, @NonNull ImageView likeIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.datePrefix = datePrefix;
    this.like = like;
    this.likeIcon = likeIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here, because attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_video_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSubCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is content, date_prefix, like, like_icon, userName. With content and date_prefix
      // present but like missing, id holds the like id at the break, and the message names it.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_prefix;
      TextView datePrefix = ViewBindings.findChildViewById(rootView, id);
      if (datePrefix == null) {
        break missingId;
      }

      id = R.id.like;
      View like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemVideoSubCommentBinding((LinearLayout) rootView, content, datePrefix, like,
          likeIcon, userName);
    }
    // Converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
