/*
 * Binds the eight named child views of the item_my_comment_list layout, text, image and avatar
 * views plus a nested ShapeLinearLayout, to public final fields under a ShapeLinearLayout root.
 * Both inflate overloads create the view tree and end in bind, which looks the ids up in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. An instance
 * therefore exists only when all eight views were found.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class ItemMyCommentListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircularImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeLinearLayout videoBox;

  /**
   * Private, so bind is the only source of instances and every field is set once here.
   */
  private ItemMyCommentListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView commentTv, @NonNull TextView createdAt, @NonNull ImageView deleteIv,
      @NonNull ImageView poster, @NonNull TextView title, @NonNull CircularImageView userAvatar,
      @NonNull TextView userName, @NonNull ShapeLinearLayout videoBox) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.createdAt = createdAt;
    this.deleteIv = deleteIv;
    this.poster = poster;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.videoBox = videoBox;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater only uses parent to build the root's layout
    // params, and the check below attaches it.
    View root = inflater.inflate(R.layout.item_my_comment_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_tv;
      // findChildViewById returns null instead of throwing for an absent id, which is what lets
      // the break reach the shared error path below the block.
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        // With created_at and poster both absent the block exits at created_at, so only created_at
        // is reported.
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircularImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_box;
      ShapeLinearLayout videoBox = ViewBindings.findChildViewById(rootView, id);
      if (videoBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ShapeLinearLayout, even after
      // every child was found.
      return new ItemMyCommentListBinding((ShapeLinearLayout) rootView, commentTv, createdAt,
          deleteIv, poster, title, userAvatar, userName, videoBox);
    }
    // getResourceName returns "package:id/entry", for example "com.pribedor.kino:id/comment_tv", so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
