/*
 * Binds the item_episode_list_group_title layout: a LinearLayout root that contains a ShapeView
 * with id selected_line and a ShapeTextView with id title. inflate hands the new root to bind,
 * which fails with a NullPointerException if either child is absent. Otherwise it returns a
 * binding holding both views.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pribedor.kino.R;

public final class ItemEpisodeListGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView selectedLine;

  @NonNull
  public final ShapeTextView title;

  private ItemEpisodeListGroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeView selectedLine, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.selectedLine = selectedLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeListGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeListGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_list_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeListGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // selected_line is looked up before title, so with both absent the exception names
    // selected_line, e.g. "Missing required view with ID: com.pribedor.kino:id/selected_line".
    missingId: {
      id = R.id.selected_line;
      // The generic lookup is cast to ShapeView on assignment, so a view of another class at
      // selected_line fails with a ClassCastException, not with the missing-view message.
      ShapeView selectedLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedLine == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found; the LinearLayout cast of the root runs last and fails with a
      // ClassCastException for any other root type.
      return new ItemEpisodeListGroupTitleBinding((LinearLayout) rootView, selectedLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
