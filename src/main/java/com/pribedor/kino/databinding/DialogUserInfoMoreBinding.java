/*
 * Binds the dialog_user_info_more layout, whose root must be a LinearLayout holding two
 * ShapeTextView children, cancel and deleteAccount. Callers either inflate through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths check that each child
 * exists before an instance is built, so the fields are never null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogUserInfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView deleteAccount;

  private DialogUserInfoMoreBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView cancel,
      @NonNull ShapeTextView deleteAccount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteAccount = deleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The resource id is delete_account while the field is deleteAccount, so a missing-view
      // message shows delete_account.
      id = R.id.delete_account;
      ShapeTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      return new DialogUserInfoMoreBinding((LinearLayout) rootView, cancel, deleteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
