/*
 * Wraps the page_points_members layout so that callers get each named child view as a typed,
 * non-null field instead of looking it up themselves. Either inflate overload builds the view tree
 * and hands it to bind. bind finds eleven child views under a LinearLayout root and passes them,
 * with the root, to the private constructor. All fields then point into that one tree and never
 * change. If any id is absent, no binding is made and a NullPointerException naming that id is
 * thrown.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PagePointsMembersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is LinearLayout rather than View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final ShapeView backgroundShape;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final View headerBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalMembers;

  @NonNull
  public final LinearLayout userBox;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private PagePointsMembersBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeImageView back, @NonNull ShapeView backgroundShape,
      @NonNull StatefulLayout emptyLayout, @NonNull View headerBg,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeRecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull TextView totalIncome,
      @NonNull TextView totalMembers, @NonNull LinearLayout userBox) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.backgroundShape = backgroundShape;
    this.emptyLayout = emptyLayout;
    this.headerBg = headerBg;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.totalIncome = totalIncome;
    this.totalMembers = totalMembers;
    this.userBox = userBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a view that has no container yet: with a null parent the root gets no parent-derived
   * layout params and is never attached.
   */
  @NonNull
  public static PagePointsMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so it returns the layout's own root rather than the
   * parent; the root is then attached by hand when attachToParent is true, which needs a non-null
   * parent for addView.
   */
  @NonNull
  public static PagePointsMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_points_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere; the cast in the return statement needs that tree's root to
   * be a LinearLayout, or a ClassCastException follows.
   */
  @NonNull
  public static PagePointsMembersBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed; for
      // example, if appbar is found but back is not, the message names back.
      id = R.id.appbar;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_shape;
      ShapeView backgroundShape = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShape == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.totalMembers;
      TextView totalMembers = ViewBindings.findChildViewById(rootView, id);
      if (totalMembers == null) {
        break missingId;
      }

      id = R.id.user_box;
      LinearLayout userBox = ViewBindings.findChildViewById(rootView, id);
      if (userBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; since they run in the order written, only
      // the first missing id is reported when several are absent.
      return new PagePointsMembersBinding((LinearLayout) rootView, appbar, back, backgroundShape,
          emptyLayout, headerBg, nestedScrollView, recyclerView, statusbar, totalIncome,
          totalMembers, userBox);
    }
    // Turns the numeric id into a readable name such as "com.pribedor.kino:id/back" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it throws instead of returning, callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
