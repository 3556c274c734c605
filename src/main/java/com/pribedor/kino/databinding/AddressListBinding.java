/*
 * Binds the views of one address_list row to typed final fields: a ShapeLinearLayout with area,
 * detail, phone and name labels, an edit icon, and the moren check box inside morenBox. inflate
 * builds the row and hands it to bind. bind looks up seven views in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class AddressListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView addressArea;

  @NonNull
  public final ShapeTextView addressDetail;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final CheckBox moren;

  @NonNull
  public final LinearLayout morenBox;

  @NonNull
  public final ShapeTextView phone;

  @NonNull
  public final ShapeTextView userName;

  private AddressListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView addressArea, @NonNull ShapeTextView addressDetail,
      @NonNull ImageView edit, @NonNull CheckBox moren, @NonNull LinearLayout morenBox,
      @NonNull ShapeTextView phone, @NonNull ShapeTextView userName) {
    this.rootView = rootView;
    this.addressArea = addressArea;
    this.addressDetail = addressDetail;
    this.edit = edit;
    this.moren = moren;
    this.morenBox = morenBox;
    this.phone = phone;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row itself; when attachToParent is set it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    int id;
    // Only a failed lookup breaks out of this block, so reaching the code after it means id holds
    // the missing view's id.
    missingId: {
      id = R.id.address_area;
      ShapeTextView addressArea = ViewBindings.findChildViewById(rootView, id);
      if (addressArea == null) {
        break missingId;
      }

      id = R.id.address_detail;
      ShapeTextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.moren;
      CheckBox moren = ViewBindings.findChildViewById(rootView, id);
      if (moren == null) {
        break missingId;
      }

      id = R.id.moren_box;
      LinearLayout morenBox = ViewBindings.findChildViewById(rootView, id);
      if (morenBox == null) {
        break missingId;
      }

      id = R.id.phone;
      ShapeTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.user_name;
      ShapeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout here, after all lookups succeed; a tree whose root
      // has another type throws ClassCastException instead of the missing-view error.
      return new AddressListBinding((ShapeLinearLayout) rootView, addressArea, addressDetail, edit,
          moren, morenBox, phone, userName);
    }
    // getResourceName gives the package-qualified name, such as package:id/user_name, so the
    // message identifies the view by name instead of by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
