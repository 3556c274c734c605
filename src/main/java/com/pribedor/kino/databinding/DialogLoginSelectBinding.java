/*
 * Gives typed access to the six child views of the dialog_login_select layout under a LinearLayout
 * root. Callers either inflate the layout through an inflate overload or call bind on an already
 * inflated root. Both paths end in bind, which checks every view before the binding is built.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class DialogLoginSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only after all six lookups
   * succeed, so a wrong root type throws ClassCastException late.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout email;

  @NonNull
  public final TextView keliximTitle;

  /**
   * The ids tel and checkbox also appear in DialogLoginBinding, where tel is a ShapeEditText.
   * Lookups search only under the given root, so the same id can hold a different view type in
   * each layout.
   */
  @NonNull
  public final ShapeLinearLayout tel;

  @NonNull
  public final ShapeLinearLayout weixin;

  private DialogLoginSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView close, @NonNull ShapeLinearLayout email,
      @NonNull TextView keliximTitle, @NonNull ShapeLinearLayout tel,
      @NonNull ShapeLinearLayout weixin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.close = close;
    this.email = email;
    this.keliximTitle = keliximTitle;
    this.tel = tel;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. A true value with a null parent
    // throws NullPointerException at addView after inflation has already run.
    View root = inflater.inflate(R.layout.dialog_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in source order, and the first null one decides which id the error names. Any
    // view after it is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      ShapeLinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.kelixim_title;
      TextView keliximTitle = ViewBindings.findChildViewById(rootView, id);
      if (keliximTitle == null) {
        break missingId;
      }

      id = R.id.tel;
      ShapeLinearLayout tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.weixin;
      ShapeLinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      return new DialogLoginSelectBinding((LinearLayout) rootView, checkbox, close, email,
          keliximTitle, tel, weixin);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
