/*
 * Wraps the page_pul_ayrix_olqimi layout, whose root is a StatefulLayout, and gives callers six
 * typed child views plus that root. The inflate overloads build the tree and pass it to bind. bind
 * looks up each child and casts the root, then either constructs the binding or throws a
 * NullPointerException naming the first missing id. The emptyLayout field and the root returned by
 * getRoot are the same object.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PagePulAyrixOlqimiBinding implements ViewBinding {
  /**
   * getRoot returns this as a StatefulLayout, so callers can use it without a cast.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeLinearLayout bottom;

  /**
   * Refers to the root view itself, not to a child; see the cast in bind.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView withdrawWarning;

  private PagePulAyrixOlqimiBinding(@NonNull StatefulLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeLinearLayout bottom, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
      @NonNull TextView withdrawWarning) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bottom = bottom;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.withdrawWarning = withdrawWarning;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePulAyrixOlqimiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout's root, then adds it to parent
   * only when attachToParent is true; that case requires parent to be non-null.
   */
  @NonNull
  public static PagePulAyrixOlqimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_pul_ayrix_olqimi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a StatefulLayout; both casts below fail with ClassCastException otherwise.
   */
  @NonNull
  public static PagePulAyrixOlqimiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws.
    int id;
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

      id = R.id.bottom;
      ShapeLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by lookup, since findChildViewById searches
      // only descendants; this step cannot break out, and it leaves id unchanged.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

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

      id = R.id.withdraw_warning;
      TextView withdrawWarning = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWarning == null) {
        break missingId;
      }

      // Every lookup succeeded; the same root object fills both the rootView and the emptyLayout
      // parameters.
      return new PagePulAyrixOlqimiBinding((StatefulLayout) rootView, appbar, back, bottom,
          emptyLayout, recyclerView, statusbar, withdrawWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
