/*
 * Binds the five child views of the dialog_login_with_mobile layout under a LinearLayout root. The
 * view types and ids match DialogLoginWithEmailBinding except that phone_edt takes the place of
 * email_edt. Both inflate overloads end in bind, which refuses to build the binding unless every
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

public final class DialogLoginWithMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeEditText codeEdt;

  @NonNull
  public final ShapeTextView getCode;

  @NonNull
  public final ShapeTextView login;

  /**
   * phoneEdt is looked up last. If it and an earlier view are both missing, the error names the
   * earlier one.
   */
  @NonNull
  public final ShapeEditText phoneEdt;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DialogLoginWithMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ShapeEditText codeEdt, @NonNull ShapeTextView getCode,
      @NonNull ShapeTextView login, @NonNull ShapeEditText phoneEdt) {
    this.rootView = rootView;
    this.close = close;
    this.codeEdt = codeEdt;
    this.getCode = getCode;
    this.login = login;
    this.phoneEdt = phoneEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params without attaching
    // it.
    View root = inflater.inflate(R.layout.dialog_login_with_mobile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWithMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the failed lookup's id and skips the
    // constructor.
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

      id = R.id.phone_edt;
      ShapeEditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new DialogLoginWithMobileBinding((LinearLayout) rootView, close, codeEdt, getCode,
          login, phoneEdt);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message identifies
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
