/*
 * Wraps an inflated item_video_horizontal view, exposing its root LinearLayout and the child with
 * id cardView. The inflate overloads inflate detached, attach on request and then call bind, which
 * throws if cardView is absent.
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
 * Binding for item_video_horizontal; only the card is exposed, initVideo finds the rest by id.
 */
public final class ItemVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as plain View, so no particular card widget class is assumed.
   */
  @NonNull
  public final View cardView;

  private ItemVideoHorizontalBinding(@NonNull LinearLayout rootView, @NonNull View cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the root is added at most once, by the check
    // below.
    View root = inflater.inflate(R.layout.item_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ItemVideoHorizontalBinding((LinearLayout) rootView, cardView);
    }
    // The labelled block is left only by break, so reaching here means the cardView lookup came
    // back null, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
