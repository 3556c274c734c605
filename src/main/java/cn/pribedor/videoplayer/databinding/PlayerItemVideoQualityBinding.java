/*
 * Binds a list item whose root is a ShapeLinearLayout with two TextViews, size and title. The root
 * is exposed both through getRoot and as the public item field, which refer to the same object.
 * inflate loads the layout and passes it to bind, which looks up size and then title and throws
 * naming the first one missing.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class PlayerItemVideoQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as the root; it is cast in bind, not looked up.
   */
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  private PlayerItemVideoQualityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout item, @NonNull TextView size, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_item_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoQualityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ShapeLinearLayout fails here with
      // ClassCastException before size or title are checked.
      ShapeLinearLayout item = (ShapeLinearLayout) rootView;

      // size is checked before title, so if both are missing the error names size.
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once both TextViews are found; rootView and item are the same view.
      return new PlayerItemVideoQualityBinding((ShapeLinearLayout) rootView,  item, size, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
