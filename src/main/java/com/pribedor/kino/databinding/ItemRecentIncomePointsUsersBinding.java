/*
 * Wraps the item_recent_income_points_users layout, whose binding exposes only its
 * ShapeLinearLayout root; bind looks up no children, so it fails only on a null or wrongly typed
 * root.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class ItemRecentIncomePointsUsersBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ItemRecentIncomePointsUsersBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentIncomePointsUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentIncomePointsUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_recent_income_points_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentIncomePointsUsersBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is reported by the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ShapeLinearLayout.
    return new ItemRecentIncomePointsUsersBinding((ShapeLinearLayout) rootView);
  }
}
