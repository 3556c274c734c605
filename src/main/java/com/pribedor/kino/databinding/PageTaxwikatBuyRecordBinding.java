/*
 * Binds the page_taxwikat_buy_record layout: an included app bar, its wrapping LinearLayout, a
 * RecyclerView, a status bar, and two tabs, each with a ShapeView line. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the children by id, wraps the
 * appbar include in a CommonAppbarBinding, and throws NullPointerException naming the first
 * missing id. The result exposes the views as final fields, and getRoot gives the RelativeLayout
 * to place on screen.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.pribedor.common.databinding.CommonAppbarBinding;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageTaxwikatBuyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included app bar, built inside bind from the include's root;
   * its children are reached through this object rather than through fields here.
   */
  @NonNull
  public final CommonAppbarBinding appbar;

  @NonNull
  public final LinearLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  /**
   * tab1, tab1Line, tab2 and tab2Line are independent fields, and nothing in this class ties a tab
   * to its line.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final ShapeView tab1Line;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final ShapeView tab2Line;

  private PageTaxwikatBuyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonAppbarBinding appbar, @NonNull LinearLayout appbarLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull LinearLayout tab1, @NonNull ShapeView tab1Line, @NonNull LinearLayout tab2,
      @NonNull ShapeView tab2Line) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.tab1 = tab1;
    this.tab1Line = tab1Line;
    this.tab2 = tab2;
    this.tab2Line = tab2Line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTaxwikatBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTaxwikatBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater uses parent only for layout params, so bind receives the
    // layout root; the root is added below only if attachToParent is true.
    View root = inflater.inflate(R.layout.page_taxwikat_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTaxwikatBuyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is fetched as a plain View and wrapped in CommonAppbarBinding at once, so lookups
      // inside the include run before appbar_layout is checked.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      CommonAppbarBinding binding_appbar = CommonAppbarBinding.bind(appbar);

      // Resource names use underscores (appbar_layout, tab1_line) while the fields are camelCase,
      // so renaming an id in the layout requires changing the matching R.id constant here.
      id = R.id.appbar_layout;
      LinearLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_line;
      ShapeView tab1Line = ViewBindings.findChildViewById(rootView, id);
      if (tab1Line == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_line;
      ShapeView tab2Line = ViewBindings.findChildViewById(rootView, id);
      if (tab2Line == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new PageTaxwikatBuyRecordBinding((RelativeLayout) rootView, binding_appbar,
          appbarLayout, recyclerView, statusbar, tab1, tab1Line, tab2, tab2Line);
    }
    // The message uses the last assigned id; for example, if only tab2_line is absent, the first
    // seven checks pass and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
