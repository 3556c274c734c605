/*
 * Binds the views of the add_edit_address_activity layout to typed final fields. The layout has a
 * LinearLayout root holding name, phone and detail editors, a city label, a switch, a submit
 * button, an app bar and a status bar. Callers get an instance through either inflate overload,
 * which builds the view tree and passes it to bind, or they call bind directly on a tree that is
 * already inflated. bind is the one place where lookups happen and where a missing view becomes an
 * exception. Once built, the object holds only final references, so it reflects the tree it was
 * bound to and nothing else.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class AddEditAddressActivityBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every public field is a descendant found under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText addressDetail;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final ShapeTextView cityTv;

  @NonNull
  public final ShapeEditText nameEdit;

  @NonNull
  public final ShapeEditText phoneEdit;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeTextView submit;

  @NonNull
  public final Switch switchDefalult;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private AddEditAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText addressDetail, @NonNull RelativeLayout appbar,
      @NonNull ShapeImageView back, @NonNull ShapeTextView cityTv,
      @NonNull ShapeEditText nameEdit, @NonNull ShapeEditText phoneEdit,
      @NonNull StatusBarView statusbar, @NonNull ShapeTextView submit,
      @NonNull Switch switchDefalult, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.appbar = appbar;
    this.back = back;
    this.cityTv = cityTv;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.statusbar = statusbar;
    this.submit = submit;
    this.switchDefalult = switchDefalult;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to be resolved
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the view afterwards, so root is always the layout's own
    // LinearLayout rather than the parent, which is what bind casts; parent still supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.add_edit_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditAddressActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // id naming the first missing view in this order; e.g. if address_detail is found but appbar
    // is not, the message names appbar.
    missingId: {
      id = R.id.address_detail;
      ShapeEditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cityTv;
      ShapeTextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.name_edit;
      ShapeEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      ShapeEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.switchDefalult;
      Switch switchDefalult = ViewBindings.findChildViewById(rootView, id);
      if (switchDefalult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddEditAddressActivityBinding((LinearLayout) rootView, addressDetail, appbar, back,
          cityTv, nameEdit, phoneEdit, statusbar, submit, switchDefalult, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
