/*
 * Exposes five children of item_income_points_user_non: the nonUserContainer and userContainer
 * views, the points and userName text views, and the userAvatar image view. Both containers are
 * present in every bound view, so code that fills an item has both at hand, whatever state it
 * shows. bind resolves the five ids in the order nonUserContainer, points, userAvatar,
 * userContainer, userName, and the inflate overloads only create the root before handing it to
 * bind.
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
 * Binding for item_income_points_user_non, one invited member slot or an empty slot.
 */
public final class ItemIncomePointsUserNonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, like userContainer, and required by bind just as strictly as the text and image
   * children.
   */
  @NonNull
  public final View nonUserContainer;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View userContainer;

  @NonNull
  public final TextView userName;

  private ItemIncomePointsUserNonBinding(@NonNull LinearLayout rootView,
      @NonNull View nonUserContainer, @NonNull TextView points, @NonNull ImageView userAvatar,
      @NonNull View userContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.nonUserContainer = nonUserContainer;
    this.points = points;
    this.userAvatar = userAvatar;
    this.userContainer = userContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomePointsUserNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomePointsUserNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_points_user_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomePointsUserNonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nonUserContainer;
      View nonUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonUserContainer == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // If the avatar is missing, the container and points lookups have already succeeded. The
      // error then names userAvatar and says nothing about later children that may also be absent.
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userContainer;
      View userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping the two View-typed
      // containers would still compile but would bind each to the wrong field.
      return new ItemIncomePointsUserNonBinding((LinearLayout) rootView, nonUserContainer, points,
          userAvatar, userContainer, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
