/*
 * Acts as a typed holder for the nine named children of the page_today layout: an appbar
 * RelativeLayout, a back ShapeLinearLayout, three ShapeTextViews named bugun, oluxkun and tonugun,
 * a StatefulLayout, two RecyclerViews and a status bar. inflate creates the tree and bind resolves
 * every child by id in alphabetical field order. A missing child makes bind throw
 * NullPointerException with that id's resource name. Instances come only from bind through the
 * private constructor, so each field of a returned object is non-null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here appbar is a plain RelativeLayout, not an included binding as in
   * PageTaxwikatBuyRecordBinding, so its own children have no fields.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  /**
   * bugun, oluxkun and tonugun share the ShapeTextView type and are told apart only by their ids.
   */
  @NonNull
  public final ShapeTextView bugun;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeTextView oluxkun;

  /**
   * recyclerView and typeList are separate RecyclerViews, each found by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeTextView tonugun;

  @NonNull
  public final RecyclerView typeList;

  private PageTodayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayout back, @NonNull ShapeTextView bugun,
      @NonNull StatefulLayout emptyLayout, @NonNull ShapeTextView oluxkun,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull ShapeTextView tonugun, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bugun = bugun;
    this.emptyLayout = emptyLayout;
    this.oluxkun = oluxkun;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.tonugun = tonugun;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself; with
    // attachment it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.page_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTodayBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups run before the constructor. A failing lookup breaks out with id still set
    // to it; for example, a layout without typeList passes the first eight checks and reports
    // typeList's resource name.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bugun;
      ShapeTextView bugun = ViewBindings.findChildViewById(rootView, id);
      if (bugun == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.oluxkun;
      ShapeTextView oluxkun = ViewBindings.findChildViewById(rootView, id);
      if (oluxkun == null) {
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

      id = R.id.tonugun;
      ShapeTextView tonugun = ViewBindings.findChildViewById(rootView, id);
      if (tonugun == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type.
      return new PageTodayBinding((RelativeLayout) rootView, appbar, back, bugun, emptyLayout,
          oluxkun, recyclerView, statusbar, tonugun, typeList);
    }
    // Converts the failing id into its resource name, so the message shows the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
