/*
 * Exposes the views of the page_user_info layout as typed fields, so callers reach the app bar,
 * back button and status bar without their own lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id and stops at the first one that
 * is absent. A caller that already has an inflated tree can call bind directly.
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

import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

/**
 * The fields are final and set once in the constructor, so a binding always refers to the one view
 * tree it was built from.
 */
public final class PageUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatusBarView statusbar;

  private PageUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ImageView back, @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if appbar is found and back is absent, the exception names the back id and
    // statusbar is never looked up.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new PageUserInfoBinding((RelativeLayout) rootView, appbar, back, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
