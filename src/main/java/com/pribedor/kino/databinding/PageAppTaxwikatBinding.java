/*
 * Binds the page_app_taxwikat layout: a status bar view, a LinearLayout, and an included appbar
 * that is exposed as a nested CommonAppbarBinding rather than as a view. bind finds each id in
 * order and wraps the appbar's view in its own binding. It throws with the resource name of the
 * first id it cannot find.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.databinding.CommonAppbarBinding;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageAppTaxwikatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the included appbar view, not the view itself.
   */
  @NonNull
  public final CommonAppbarBinding appbar;

  @NonNull
  public final LinearLayout appbarLayout;

  @NonNull
  public final StatusBarView statusbar;

  private PageAppTaxwikatBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonAppbarBinding appbar, @NonNull LinearLayout appbarLayout,
      @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAppTaxwikatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAppTaxwikatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_app_taxwikat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAppTaxwikatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because only CommonAppbarBinding.bind uses it. That call runs
      // before the remaining lookups, so it runs even when a later id turns out to be missing.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      CommonAppbarBinding binding_appbar = CommonAppbarBinding.bind(appbar);

      id = R.id.appbar_layout;
      LinearLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; a different root type in the layout fails here.
      return new PageAppTaxwikatBinding((RelativeLayout) rootView, binding_appbar, appbarLayout,
          statusbar);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
