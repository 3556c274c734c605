/*
 * Gives typed access to the six required child views of the activity_splash layout, held on a
 * RelativeLayout root. Instances come only from bind, either directly or through the inflate
 * overloads, which inflate the layout and then bind it. bind resolves each id in the order image,
 * imageContainer, jump, jump_tv, statusbar, uniAdContainer and stops at the first one it cannot
 * find. It reports that id by its resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ShapeLinearLayout jump;

  @NonNull
  public final TextView jumpTv;

  /**
   * Typed as the StatusBarView from the common widgets package, so the view with this id in the
   * layout must be of that class.
   */
  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final RelativeLayout uniAdContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout imageContainer, @NonNull ShapeLinearLayout jump,
      @NonNull TextView jumpTv, @NonNull StatusBarView statusbar,
      @NonNull RelativeLayout uniAdContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.jump = jump;
    this.jumpTv = jumpTv;
    this.statusbar = statusbar;
    this.uniAdContainer = uniAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView leaves the attach decision to
    // the flag. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labeled block can report which view
    // stopped the binding.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.jump;
      ShapeLinearLayout jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      // The field is named jumpTv while the resource id is jump_tv, and an error for this view
      // names jump_tv.
      id = R.id.jump_tv;
      TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.uniAdContainer;
      RelativeLayout uniAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (uniAdContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the bound root to be a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, image, imageContainer, jump,
          jumpTv, statusbar, uniAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
