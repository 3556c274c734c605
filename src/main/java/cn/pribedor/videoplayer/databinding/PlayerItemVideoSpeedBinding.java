/*
 * Binds a layout that is a single ShapeTextView with no children, exposing it both as the root and
 * as the public title field. inflate loads the layout and passes it to bind, which needs no id
 * lookup and only casts the root.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.view.ShapeTextView;

public final class PlayerItemVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same view as rootView, not a child.
   */
  @NonNull
  public final ShapeTextView title;

  private PlayerItemVideoSpeedBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_item_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoSpeedBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure this method reports by name, as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView title = (ShapeTextView) rootView;

    return new PlayerItemVideoSpeedBinding((ShapeTextView) rootView, title);
  }
}
