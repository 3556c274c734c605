/*
 * Binds the views of the layout_playpage_bottom layout to typed fields, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every required child by id and only then calls the private constructor, so a returned
 * binding has no null field. The root must be a ShapeLinearLayout, and because the fields are
 * final a binding keeps the same views for its whole life.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.night.ShapeTextViewNight;
import com.pribedor.kino.R;

public final class LayoutPlaypageBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout favorate;

  @NonNull
  public final ImageView favorateIcon;

  /**
   * Holds the same object as rootView, not a child; bind takes it from the root cast rather than
   * from an id lookup.
   */
  @NonNull
  public final ShapeLinearLayout layout_2;

  @NonNull
  public final ShapeTextViewNight sendComment;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView stars;

  private LayoutPlaypageBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout comment, @NonNull TextView commentCount,
      @NonNull LinearLayout favorate, @NonNull ImageView favorateIcon,
      @NonNull ShapeLinearLayout layout_2, @NonNull ShapeTextViewNight sendComment,
      @NonNull LinearLayout share, @NonNull TextView stars) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentCount = commentCount;
    this.favorate = favorate;
    this.favorateIcon = favorateIcon;
    this.layout_2 = layout_2;
    this.sendComment = sendComment;
    this.share = share;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaypageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaypageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root is returned; when
    // attachToParent is true, it is added to parent afterwards. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_playpage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaypageBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the view that was not
    // found. Lookups run in the listed order and the first miss wins: with comment present but
    // commentCount absent, the message names commentCount.
    missingId: {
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

      // No lookup is needed because this field is the root itself; the cast throws
      // ClassCastException if the root is not a ShapeLinearLayout, and since there is no id it
      // cannot break the block.
      ShapeLinearLayout layout_2 = (ShapeLinearLayout) rootView;

      id = R.id.send_comment;
      ShapeTextViewNight sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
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

      return new LayoutPlaypageBottomBinding((ShapeLinearLayout) rootView, comment, commentCount,
          favorate, favorateIcon, layout_2, sendComment, share, stars);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
