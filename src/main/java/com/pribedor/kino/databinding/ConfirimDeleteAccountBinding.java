/*
 * Binds the confirim-delete-account layout: a LinearLayout root with a cancel image, cancelTv and
 * confirimTv buttons, a codeEdt input, a getCode button and phoneTv. Views are resolved by bind,
 * reached either directly or through inflate after confirim_delete_account is built. Each view is
 * stored in a public final field, so code using the binding reads it without lookups. bind throws
 * rather than return a partial binding, so any instance has all six views.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ConfirimDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ShapeTextView cancelTv;

  @NonNull
  public final ShapeEditText codeEdt;

  @NonNull
  public final ShapeTextView confirimTv;

  @NonNull
  public final ShapeTextView getCode;

  @NonNull
  public final TextView phoneTv;

  /**
   * Private, so instances only come from bind, which has already checked that none of the
   * arguments is null.
   */
  private ConfirimDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ShapeTextView cancelTv, @NonNull ShapeEditText codeEdt,
      @NonNull ShapeTextView confirimTv, @NonNull ShapeTextView getCode,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelTv = cancelTv;
    this.codeEdt = codeEdt;
    this.confirimTv = confirimTv;
    this.getCode = getCode;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirimDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirimDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with false the inflater returns the new root,
    // which bind below needs as its rootView.
    View root = inflater.inflate(R.layout.confirim_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order, and the first child not found stops the rest, so a layout
   * missing both code_edt and phone_tv reports only code_edt. A rootView that is not a
   * LinearLayout fails at the cast instead.
   */
  @NonNull
  public static ConfirimDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.code_edt;
      ShapeEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.confirim_tv;
      ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
      if (confirimTv == null) {
        break missingId;
      }

      id = R.id.get_code;
      ShapeTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ConfirimDeleteAccountBinding((LinearLayout) rootView, cancel, cancelTv, codeEdt,
          confirimTv, getCode, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
