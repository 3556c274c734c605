/*
 * Binds the multiitem_mainpage_top_menu layout, a LinearLayout root holding four ImageViews, five
 * ConstraintLayouts, a ShapeTextView badge and a TextView. inflate builds the tree from the layout
 * and passes its root to bind, which resolves all eleven children by id in a fixed order and
 * passes them to the private constructor. Construction is all-or-nothing: the first id that cannot
 * be found ends the lookup, and a NullPointerException carrying that id's resource name is thrown,
 * so later ids are never checked. Every public field is final and refers to a view inside the root
 * returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class MultiitemMainpageTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCartonFilim;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFilterPage;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ConstraintLayout menuCartonFilim;

  @NonNull
  public final ConstraintLayout menuCollection;

  @NonNull
  public final ConstraintLayout menuFree;

  @NonNull
  public final ConstraintLayout menuToday;

  @NonNull
  public final ConstraintLayout showFilterPage;

  /**
   * Typed as ShapeTextView, so callers can reach its shape styling without casting.
   */
  @NonNull
  public final ShapeTextView todayUpdatedMovieCountBadge;

  @NonNull
  public final TextView tvTodayDate;

  /**
   * Parameters follow the order in which bind looks the views up, and bind passes only views it
   * has found.
   */
  private MultiitemMainpageTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCartonFilim, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFilterPage, @NonNull ImageView ivFree,
      @NonNull ConstraintLayout menuCartonFilim, @NonNull ConstraintLayout menuCollection,
      @NonNull ConstraintLayout menuFree, @NonNull ConstraintLayout menuToday,
      @NonNull ConstraintLayout showFilterPage,
      @NonNull ShapeTextView todayUpdatedMovieCountBadge, @NonNull TextView tvTodayDate) {
    this.rootView = rootView;
    this.ivCartonFilim = ivCartonFilim;
    this.ivCollection = ivCollection;
    this.ivFilterPage = ivFilterPage;
    this.ivFree = ivFree;
    this.menuCartonFilim = menuCartonFilim;
    this.menuCollection = menuCollection;
    this.menuFree = menuFree;
    this.menuToday = menuToday;
    this.showFilterPage = showFilterPage;
    this.todayUpdatedMovieCountBadge = todayUpdatedMovieCountBadge;
    this.tvTodayDate = tvTodayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies LayoutParams and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the returned view is always the layout root; a
    // parent passed here still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.multiitem_mainpage_top_menu, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the search and breaks out of this block on null, so when the
    // throw below runs, id is the first missing one; e.g. with every view present except
    // menu_free, id is R.id.menu_free and the four lookups after it are skipped.
    missingId: {
      id = R.id.iv_carton_filim;
      ImageView ivCartonFilim = ViewBindings.findChildViewById(rootView, id);
      if (ivCartonFilim == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_filter_page;
      ImageView ivFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPage == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.menu_carton_filim;
      ConstraintLayout menuCartonFilim = ViewBindings.findChildViewById(rootView, id);
      if (menuCartonFilim == null) {
        break missingId;
      }

      id = R.id.menu_collection;
      ConstraintLayout menuCollection = ViewBindings.findChildViewById(rootView, id);
      if (menuCollection == null) {
        break missingId;
      }

      id = R.id.menu_free;
      ConstraintLayout menuFree = ViewBindings.findChildViewById(rootView, id);
      if (menuFree == null) {
        break missingId;
      }

      id = R.id.menu_today;
      ConstraintLayout menuToday = ViewBindings.findChildViewById(rootView, id);
      if (menuToday == null) {
        break missingId;
      }

      id = R.id.show_filter_page;
      ConstraintLayout showFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (showFilterPage == null) {
        break missingId;
      }

      id = R.id.today_updated_movie_count_badge;
      ShapeTextView todayUpdatedMovieCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (todayUpdatedMovieCountBadge == null) {
        break missingId;
      }

      id = R.id.tv_today_date;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new MultiitemMainpageTopMenuBinding((LinearLayout) rootView, ivCartonFilim,
          ivCollection, ivFilterPage, ivFree, menuCartonFilim, menuCollection, menuFree,
          menuToday, showFilterPage, todayUpdatedMovieCountBadge, tvTodayDate);
    }
    // Converts the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
