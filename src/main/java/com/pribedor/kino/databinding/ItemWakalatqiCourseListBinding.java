/*
 * Binds an item_wakalatqi_course_list row to its poster image and title. inflate inflates
 * detached, adds the root to parent on request and passes it to bind, which needs poster_iv, title
 * and a LinearLayout root.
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

import com.pribedor.kino.R;

/**
 * Binding for item_wakalatqi_course_list, one related course on the course play page.
 */
public final class ItemWakalatqiCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field posterIv is filled from the id poster_iv, so the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final ImageView posterIv;

  @NonNull
  public final TextView title;

  private ItemWakalatqiCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView posterIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.posterIv = posterIv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWakalatqiCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWakalatqiCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it twice.
    View root = inflater.inflate(R.layout.item_wakalatqi_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWakalatqiCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // poster_iv is looked up before title, so when both are missing the error names poster_iv.
      id = R.id.poster_iv;
      ImageView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children have resolved. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ItemWakalatqiCourseListBinding((LinearLayout) rootView, posterIv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
