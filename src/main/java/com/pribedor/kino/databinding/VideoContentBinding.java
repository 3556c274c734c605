/*
 * Binds the video_content layout, whose root is a ShapeLinearLayout, to typed view fields. inflate
 * builds the tree, and bind resolves the close, content and title children by id. bind throws with
 * the resource name of the first child that is missing. popBox is the root itself, so popBox and
 * rootView are the same object.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class VideoContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeLinearLayout popBox;

  @NonNull
  public final TextView title;

  private VideoContentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ShapeLinearLayout popBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.popBox = popBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // popBox is taken by casting rootView rather than by a lookup, because findChildViewById
      // searches only below the root and never returns the root itself; for that reason it needs
      // no null check.
      ShapeLinearLayout popBox = (ShapeLinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoContentBinding((ShapeLinearLayout) rootView, close, content, popBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
