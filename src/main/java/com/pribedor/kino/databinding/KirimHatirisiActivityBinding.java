/*
 * Inflates the kirim_hatirisi_activity layout, or wraps a view already inflated from it, and gives
 * typed access to its LinearLayout root and five child views: a RelativeLayout, a
 * ShapeLinearLayout, a StatefulLayout, a RecyclerView and a StatusBarView. inflate creates the
 * view tree and passes it to bind, which checks the children one after another and builds the
 * binding only if all five are present. If any child is missing, bind throws NullPointerException
 * naming its id.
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

public final class KirimHatirisiActivityBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot; bind fills it by casting the view it was given, so its
   * type must match the layout's top-level element.
   */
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

  private KirimHatirisiActivityBinding(@NonNull LinearLayout rootView,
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
  public static KirimHatirisiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KirimHatirisiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params, because attachToRoot is false; the addView call
    // below attaches the root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kirim_hatirisi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KirimHatirisiActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order appbar, back, emptyLayout, recyclerView, statusbar, and the first
    // null ends the block. For example, if appbar and back exist but emptyLayout does not, id is
    // left at R.id.emptyLayout, and recyclerView and statusbar are never searched.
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

      // The constructor is reached only when all five lookups returned non-null views, which is
      // what lets every public field be marked NonNull; the cast needs a LinearLayout root.
      return new KirimHatirisiActivityBinding((LinearLayout) rootView, appbar, back, emptyLayout,
          recyclerView, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
