/*
 * Gives typed, final access to the views of the multiitem_shortpage_top_menu layout. Both inflate
 * overloads end in the three-argument one, which builds the tree and passes its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind fetches nine required children in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws and names
 * the first absent id. Every field is assigned once in the private constructor, so a binding
 * always reflects the tree it was bound to.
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

public final class MultiitemShortpageTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorate;

  @NonNull
  public final ImageView ivFilterPage;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ConstraintLayout menuFree;

  @NonNull
  public final ConstraintLayout menuToday;

  @NonNull
  public final ConstraintLayout showFavoratePage;

  @NonNull
  public final ConstraintLayout showFilterPage;

  @NonNull
  public final ShapeTextView todayUpdatedMovieCountBadge;

  @NonNull
  public final TextView tvTodayDate;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private MultiitemShortpageTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFavorate, @NonNull ImageView ivFilterPage, @NonNull ImageView ivFree,
      @NonNull ConstraintLayout menuFree, @NonNull ConstraintLayout menuToday,
      @NonNull ConstraintLayout showFavoratePage, @NonNull ConstraintLayout showFilterPage,
      @NonNull ShapeTextView todayUpdatedMovieCountBadge, @NonNull TextView tvTodayDate) {
    this.rootView = rootView;
    this.ivFavorate = ivFavorate;
    this.ivFilterPage = ivFilterPage;
    this.ivFree = ivFree;
    this.menuFree = menuFree;
    this.menuToday = menuToday;
    this.showFavoratePage = showFavoratePage;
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
  public static MultiitemShortpageTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemShortpageTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // new root that bind needs. The parent is still passed so that the root's layout params are
    // generated for that parent type.
    View root = inflater.inflate(R.layout.multiitem_shortpage_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemShortpageTopMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the view that was not
    // found. The block is otherwise left only through the return.
    missingId: {
      id = R.id.iv_favorate;
      // Searches the descendants of rootView, not rootView itself, and yields null when none of
      // them carries the id.
      ImageView ivFavorate = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorate == null) {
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

      id = R.id.show_favorate_page;
      ConstraintLayout showFavoratePage = ViewBindings.findChildViewById(rootView, id);
      if (showFavoratePage == null) {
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

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new MultiitemShortpageTopMenuBinding((LinearLayout) rootView, ivFavorate,
          ivFilterPage, ivFree, menuFree, menuToday, showFavoratePage, showFilterPage,
          todayUpdatedMovieCountBadge, tvTodayDate);
    }
    // getResourceName turns the integer id into its resource name, so a missing tv_today_date is
    // reported by name instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
