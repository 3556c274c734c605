/*
 * Binds the page_permission layout, exposing its four Switch controls plus the app bar, back
 * control and status bar as final fields. inflate and bind share one path. Inflation produces the
 * root view, then bind resolves the seven IDs in order and returns a populated instance or throws
 * with the name of the first missing ID.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PagePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are framework android.widget.Switch views, so the matching views in the layout must be
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final Switch albumSwitch;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final Switch cameraSwitch;

  @NonNull
  public final Switch networkSwitch;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final StatusBarView statusbar;

  private PagePermissionBinding(@NonNull RelativeLayout rootView, @NonNull Switch albumSwitch,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull Switch cameraSwitch, @NonNull Switch networkSwitch,
      @NonNull Switch notificationSwitch, @NonNull StatusBarView statusbar) {
    this.rootView = rootView;
    this.albumSwitch = albumSwitch;
    this.appbar = appbar;
    this.back = back;
    this.cameraSwitch = cameraSwitch;
    this.networkSwitch = networkSwitch;
    this.notificationSwitch = notificationSwitch;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the view to place in a
    // container.
    return rootView;
  }

  @NonNull
  public static PagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the page root, which bind expects.
    View root = inflater.inflate(R.layout.page_permission, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePermissionBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path can report which one was absent.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both albumSwitch and cameraSwitch are missing, only
      // albumSwitch is reported.
      id = R.id.albumSwitch;
      Switch albumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (albumSwitch == null) {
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

      id = R.id.cameraSwitch;
      Switch cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.networkSwitch;
      Switch networkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (networkSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // All seven views were found; the root cast requires a RelativeLayout.
      return new PagePermissionBinding((RelativeLayout) rootView, albumSwitch, appbar, back,
          cameraSwitch, networkSwitch, notificationSwitch, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, e.g. one ending in id/statusbar when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
