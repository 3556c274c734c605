/*
 * Exposes the nahlaxturux_hatirisi layout as five typed final fields under a LinearLayout root.
 * inflate creates the tree and passes it straight to bind; bind can also wrap a tree inflated
 * elsewhere. All five children are required: bind looks them up in a fixed order and throws on the
 * first that is absent, so no binding exists with a field left empty.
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

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class NahlaxturuxHatirisiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private NahlaxturuxHatirisiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull StatefulLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NahlaxturuxHatirisiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the new root is left detached and gets no layout params from a
    // container. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NahlaxturuxHatirisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, which
    // keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.nahlaxturux_hatirisi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NahlaxturuxHatirisiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: with appbar and back present but no emptyLayout, the third check breaks out with id
    // equal to R.id.emptyLayout, and recyclerView and statusbar are never looked up.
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

      // Requires the layout's root element to be a LinearLayout; any other type makes this cast
      // throw ClassCastException.
      return new NahlaxturuxHatirisiBinding((LinearLayout) rootView, appbar, back, emptyLayout,
          recyclerView, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
