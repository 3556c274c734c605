/*
 * Wraps the dialog_startup_promotion layout so callers reach its close button and promotion image
 * as typed fields instead of looking them up by id. Either inflate overload builds the layout and
 * hands its root to bind. bind finds each required child and throws a NullPointerException naming
 * the first one that is absent; otherwise it returns an instance holding the root and both
 * children. getRoot gives back the same view that was passed to bind.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.pribedor.kino.R;

public final class DialogStartupPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView closeButton;

  @NonNull
  public final ImageView promotionImage;

  private DialogStartupPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView closeButton, @NonNull ImageView promotionImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.promotionImage = promotionImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartupPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartupPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout parameters, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_startup_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartupPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.closeButton;
      ShapeImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.promotionImage;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogStartupPromotionBinding((RelativeLayout) rootView, closeButton,
          promotionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
