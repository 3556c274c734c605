/*
 * Maps the my_address_list_activity layout onto seven typed fields under a LinearLayout root.
 * Callers either call inflate, which creates the tree and binds it at once, or pass an existing
 * tree to bind. bind checks the children one at a time and creates the binding only after all
 * seven are found. The first absent child ends the lookup with an exception, and the children
 * after it are never looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class MyAddressListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout addAddress;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  private MyAddressListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout addAddress, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayout back, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the layout's own top view. When attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_address_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressListActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_address;
      // Example: if the layout has no add_address child, findChildViewById returns null and id
      // stays R.id.add_address. The code below then reports that name without looking up appbar or
      // any later view.
      ShapeLinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout.
      return new MyAddressListActivityBinding((LinearLayout) rootView, addAddress, appbar, back,
          emptyLayout, recyclerView, statusbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
