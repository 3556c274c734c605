/*
 * Holds the three child views layout1, layout2 and layout3 of item_home_new_short_video, each
 * typed only as View, so callers reach anything inside a slot through that view. bind checks the
 * three in order and stops at the first gap, and the inflate overloads are thin entry points into
 * it. A returned binding always has all three fields set.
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

import com.pribedor.kino.R;

/**
 * Binding for item_home_new_short_video, a banner page of three slots that each hold an imageView
 * and a title.
 */
public final class ItemHomeNewShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so code that needs a specific child of this slot must look it up inside
   * the slot itself.
   */
  @NonNull
  public final View layout1;

  @NonNull
  public final View layout2;

  @NonNull
  public final View layout3;

  private ItemHomeNewShortVideoBinding(@NonNull LinearLayout rootView, @NonNull View layout1,
      @NonNull View layout2, @NonNull View layout3) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_new_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // By this point layout1 and layout2 both exist, so a layout with only two slots fails here
      // and the message names layout3.
      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      return new ItemHomeNewShortVideoBinding((LinearLayout) rootView, layout1, layout2, layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
