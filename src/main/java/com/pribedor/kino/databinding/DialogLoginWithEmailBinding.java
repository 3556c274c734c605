/*
 * Binds the five child views of the dialog_login_with_email layout, which include two
 * ShapeEditText fields and two ShapeTextView fields, under a LinearLayout root. The inflate
 * overloads load the layout and hand the root to bind. bind builds the binding only when every
 * view is found.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogLoginWithEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeEditText codeEdt;

  @NonNull
  public final ShapeEditText emailEdt;

  @NonNull
  public final ShapeTextView getCode;

  /**
   * The id login is a ShapeLinearLayout in DialogLoginBinding but a ShapeTextView here. Each
   * binding searches only its own root, so the two never clash.
   */
  @NonNull
  public final ShapeTextView login;

  /**
   * Private; bind is the only caller, and each argument it passes has already been checked for
   * null.
   */
  private DialogLoginWithEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ShapeEditText codeEdt, @NonNull ShapeEditText emailEdt,
      @NonNull ShapeTextView getCode, @NonNull ShapeTextView login) {
    this.rootView = rootView;
    this.close = close;
    this.codeEdt = codeEdt;
    this.emailEdt = emailEdt;
    this.getCode = getCode;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still resolves layout params for the root, while
    // attaching stays under the attachToParent check.
    View root = inflater.inflate(R.layout.dialog_login_with_email, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWithEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, if close and
    // code_edt are found but email_edt is not, the message names email_edt, and get_code and login
    // are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_edt;
      ShapeEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.email_edt;
      ShapeEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.get_code;
      ShapeTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      ShapeTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // pass.
      return new DialogLoginWithEmailBinding((LinearLayout) rootView, close, codeEdt, emailEdt,
          getCode, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
