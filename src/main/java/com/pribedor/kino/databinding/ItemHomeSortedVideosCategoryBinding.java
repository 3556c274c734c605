/*
 * Binds the arrow view and the title text view of one item_home_sorted_videos_category entry to
 * final fields. Creating the binding always ends in bind, which looks up arrow first and title
 * second and throws on the first one that is absent. A caller that gets an instance can therefore
 * use both fields without null checks.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for item_home_sorted_videos_category, one tab of the sorted videos section.
 */
public final class ItemHomeSortedVideosCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View operations such as visibility or rotation are available
   * without a cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView title;

  private ItemHomeSortedVideosCategoryBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSortedVideosCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSortedVideosCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the new root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_home_sorted_videos_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSortedVideosCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeSortedVideosCategoryBinding((LinearLayout) rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
