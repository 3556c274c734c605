/*
 * Binds a list item whose root is a ShapeLinearLayout holding an ImageView and a ShapeTextView
 * title. The root is exposed twice, privately through getRoot and publicly as item, both pointing
 * at the same object. inflate loads the layout and calls bind, which looks up img and title by id
 * and throws naming the first that is missing.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class PlayerItemVideoEpisodeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not a looked-up child but the root itself, so it can never be the view reported missing.
   */
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final ShapeTextView title;

  private PlayerItemVideoEpisodeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView img,
      @NonNull ShapeLinearLayout item, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params, but attaches only through the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.player_item_video_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ShapeLinearLayout throws
      // ClassCastException here, after img has already been found.
      ShapeLinearLayout item = (ShapeLinearLayout) rootView;

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // img and title were both found; rootView and item are the same view.
      return new PlayerItemVideoEpisodeBinding((ShapeLinearLayout) rootView, img,  item, title);
    }
    // Only img or title can reach this point, so the message names one of those, such as
    // cn.pribedor.videoplayer:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
