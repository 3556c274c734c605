/*
 * Gives typed access to select_avatar_dialog, a LinearLayout that holds three ShapeTextViews:
 * albom, cancel and photo. The inflate overloads pass the inflated root to bind. bind looks up
 * each view by id and builds the instance only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.pribedor.kino.R;

public final class SelectAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView albom;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView photo;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private SelectAvatarDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView albom,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView photo) {
    this.rootView = rootView;
    this.albom = albom;
    this.cancel = cancel;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives the root its layout params; when attachToParent is true it must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static SelectAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches albom, cancel and photo in that order, so if albom and photo are both absent, only
   * albom is reported.
   */
  @NonNull
  public static SelectAvatarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.albom;
      ShapeTextView albom = ViewBindings.findChildViewById(rootView, id);
      if (albom == null) {
        break missingId;
      }

      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeTextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups have succeeded, so a root of
      // another type throws ClassCastException here.
      return new SelectAvatarDialogBinding((LinearLayout) rootView, albom, cancel, photo);
    }
    // For a missing cancel view this gives "com.pribedor.kino:id/cancel", which is joined to the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
