/*
 * Wraps the comment-list dialog layout and gives typed, non-null references to its close and image
 * icons, its StatefulLayout empty state, its RecyclerView and its send-comment row. Callers either
 * inflate the layout through an inflate overload, which always ends in bind, or hand an existing
 * view straight to bind. bind looks each child up by ID and stops at the first one that is absent,
 * throwing with that ID's name. Otherwise it builds the binding through the private constructor,
 * so every public field is set exactly once and is never null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView sendComment;

  @NonNull
  public final ShapeLinearLayout sendCommentLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogCommentListBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView close,
      @NonNull StatefulLayout emptyLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView sendComment,
      @NonNull ShapeLinearLayout sendCommentLayout) {
    this.rootView = rootView;
    this.close = close;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.sendComment = sendComment;
    this.sendCommentLayout = sendCommentLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until a caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is passed only so the root receives matching
    // layout params. When attachToParent is true the view is added afterwards, so parent must then
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is reassigned before each one, so after a break it
      // holds the first missing view; a layout lacking both close and recyclerView reports close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      ShapeTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_comment_layout;
      ShapeLinearLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeRelativeLayout, even
      // when every child was found.
      return new DialogCommentListBinding((ShapeRelativeLayout) rootView, close, emptyLayout,
          imageView, recyclerView, sendComment, sendCommentLayout);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.pribedor.kino:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
