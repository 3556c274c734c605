/*
 * Wraps the page_children_mode_password layout, whose root is a LinearLayout, and holds its app
 * bar, back control, four ShapeEditText digit fields, title and warning text as final fields. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * finds every required child by id and calls the private constructor only when all of them are
 * present. A missing view therefore throws instead of producing a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pribedor.kino.R;

public final class PageChildrenModePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeEditText passwordDigit1;

  @NonNull
  public final ShapeEditText passwordDigit2;

  @NonNull
  public final ShapeEditText passwordDigit3;

  @NonNull
  public final ShapeEditText passwordDigit4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  private PageChildrenModePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeEditText passwordDigit1, @NonNull ShapeEditText passwordDigit2,
      @NonNull ShapeEditText passwordDigit3, @NonNull ShapeEditText passwordDigit4,
      @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.passwordDigit1 = passwordDigit1;
    this.passwordDigit2 = passwordDigit2;
    this.passwordDigit3 = passwordDigit3;
    this.passwordDigit4 = passwordDigit4;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageChildrenModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageChildrenModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Attach is always false here,
    // because inflating with attach true would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.page_children_mode_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageChildrenModePasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves this labelled block with id still set
    // to the failing id. Only that first missing view is reported.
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

      id = R.id.password_digit_1;
      ShapeEditText passwordDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit1 == null) {
        break missingId;
      }

      id = R.id.password_digit_2;
      ShapeEditText passwordDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit2 == null) {
        break missingId;
      }

      id = R.id.password_digit_3;
      ShapeEditText passwordDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit3 == null) {
        break missingId;
      }

      id = R.id.password_digit_4;
      ShapeEditText passwordDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PageChildrenModePasswordBinding((LinearLayout) rootView, appbar, back,
          passwordDigit1, passwordDigit2, passwordDigit3, passwordDigit4, title, warning);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing warning view is
    // named by a string ending in id/warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
