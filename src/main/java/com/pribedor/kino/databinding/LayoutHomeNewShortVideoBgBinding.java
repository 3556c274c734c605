/*
 * Holds typed references into the layout_home_new_short_video_bg tree, whose CardView root
 * contains bg_box, bg_iv, blurView, month and title. Both inflate overloads route into bind, which
 * resolves the five children in a fixed order and constructs the binding only when all are found.
 * The library views BlurView and ShapeTextView are located by id exactly like the platform
 * widgets. findChildViewById's generic return is assigned straight to each declared type, so a
 * view of a different class under the same id fails with ClassCastException rather than null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutHomeNewShortVideoBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bgBox;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ShapeTextView month;

  @NonNull
  public final TextView title;

  private LayoutHomeNewShortVideoBgBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bgBox, @NonNull ImageView bgIv, @NonNull BlurView blurView,
      @NonNull ShapeTextView month, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgBox = bgBox;
    this.bgIv = bgIv;
    this.blurView = blurView;
    this.month = month;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The CardView root itself, not a child found by id, so bind never looks it up.
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewShortVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewShortVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it is left to addView, so the
    // returned view is the CardView root that bind casts.
    View root = inflater.inflate(R.layout.layout_home_new_short_video_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewShortVideoBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search, leaving later children
      // unchecked.
      id = R.id.bg_box;
      RelativeLayout bgBox = ViewBindings.findChildViewById(rootView, id);
      if (bgBox == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.month;
      ShapeTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. Any other root type throws
      // ClassCastException here, after all five child lookups have already succeeded.
      return new LayoutHomeNewShortVideoBgBinding((CardView) rootView, bgBox, bgIv, blurView, month,
          title);
    }
    // getResourceName gives the package:type/name form of the id left by the failed lookup, for
    // example the entry for month when only month is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
