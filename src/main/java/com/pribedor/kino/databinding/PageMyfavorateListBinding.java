/*
 * Exposes the seven required child views of page_myfavorate_list as final fields, obtained by
 * inflating the layout or by binding an existing hierarchy. Both inflate overloads end in bind.
 * bind checks each ID in turn and stops at the first absent one with an exception carrying its
 * resource name, so a returned instance never holds a null view.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageMyfavorateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  /**
   * back is a plain ImageView here, unlike the ShapeLinearLayout back in the other page bindings,
   * so callers must treat it by this type.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView typeList;

  private PageMyfavorateListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull StatefulLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull TextView title,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyfavorateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyfavorateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; adding the view is a separate step so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.page_myfavorate_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyfavorateListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path below while id keeps the
    // failing ID.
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

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The typeList field is found under R.id.type_list, so renaming that ID in the layout
      // requires changing this line.
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a RelativeLayout for the
      // cast to hold.
      return new PageMyfavorateListBinding((RelativeLayout) rootView, appbar, back, emptyLayout,
          recyclerView, statusbar, title, typeList);
    }
    // getResourceName gives the full name of the missing ID; an ID that is not a known resource
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
