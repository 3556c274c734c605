/*
 * Holds the inflated common_appbar root and its title TextView: inflate builds the view tree and
 * passes its root to bind, which finds the title and wraps both in one object.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.R;

/**
 * Binding for common_appbar, the title bar that pages include as appbar.
 */
public final class CommonAppbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private CommonAppbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarBinding bind(@NonNull View rootView) {
    // Searches the root's descendants, so a missing title makes bind throw with the id's resource
    // name instead of returning a half-filled binding.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.title));
    }
    // The cast requires the layout root to be a RelativeLayout; any other root throws
    // ClassCastException.
    return new CommonAppbarBinding((RelativeLayout) rootView, title);
  }
}
