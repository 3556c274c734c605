/*
 * Binds four child views of the point_quest_item layout under a LinearLayout root to public
 * fields: three ShapeTextView children and one ImageView. inflate hands the inflated root to bind,
 * which resolves the IDs in order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

/**
 * A view binding for the point_quest_item layout.
 *
 * <p>Views are available directly as fields.
 */
public final class PointQuestItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView GoMission;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView point;

  @NonNull
  public final ShapeTextView titleTv;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private PointQuestItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView GoMission,
      @NonNull ImageView image, @NonNull ShapeTextView point, @NonNull ShapeTextView titleTv) {
    this.rootView = rootView;
    this.GoMission = GoMission;
    this.image = image;
    this.point = point;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointQuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointQuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached; when attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.point_quest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointQuestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The GoMission field is bound from R.id.Go_Mission and is checked first, so if every ID is
      // missing the error names Go_Mission.
      id = R.id.Go_Mission;
      ShapeTextView GoMission = ViewBindings.findChildViewById(rootView, id);
      if (GoMission == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.point;
      ShapeTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type, even when all
      // four children exist.
      return new PointQuestItemBinding((LinearLayout) rootView, GoMission, image, point, titleTv);
    }
    // id still holds the ID that broke out of the block; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
