/*
 * Binds the item_short_video_setting_quality layout, whose top view is itself a ShapeTextView. No
 * child lookup takes place: bind checks that the root is non-null, casts it, and stores that same
 * view as both the root and title. The inflate overloads inflate the view, attach it to the parent
 * only on request, and then call bind.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemShortVideoSettingQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView title;

  private ItemShortVideoSettingQualityBinding(@NonNull ShapeTextView rootView,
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
  public static ItemShortVideoSettingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoSettingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_short_video_setting_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoSettingQualityBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since no lookup runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object, so changing the text or style through either field
    // changes the one view.
    ShapeTextView title = (ShapeTextView) rootView;

    return new ItemShortVideoSettingQualityBinding((ShapeTextView) rootView, title);
  }
}
