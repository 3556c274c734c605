/*
 * Binds the dialog_withdraw_input layout, giving typed access to its closeDialog ImageView, the
 * currentBalance, withdrawLimitTip and withdrawTitle TextViews, the withdrawInput EditText, and
 * the withdrawCancel and withdrawConfirm ShapeTextViews. Both inflate overloads route through
 * bind, so whichever path the caller takes, all seven children are checked to exist before an
 * instance is built. If one is missing, a NullPointerException names the first missing id. After
 * construction the binding is immutable: its fields are final and getRoot returns the LinearLayout
 * passed to bind.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogWithdrawInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final ShapeTextView withdrawCancel;

  @NonNull
  public final ShapeTextView withdrawConfirm;

  @NonNull
  public final EditText withdrawInput;

  @NonNull
  public final TextView withdrawLimitTip;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Private: instances only come from bind, which has already found each of the seven views, so
   * none of these arguments is null.
   */
  private DialogWithdrawInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView currentBalance,
      @NonNull ShapeTextView withdrawCancel, @NonNull ShapeTextView withdrawConfirm,
      @NonNull EditText withdrawInput, @NonNull TextView withdrawLimitTip,
      @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.currentBalance = currentBalance;
    this.withdrawCancel = withdrawCancel;
    this.withdrawConfirm = withdrawConfirm;
    this.withdrawInput = withdrawInput;
    this.withdrawLimitTip = withdrawLimitTip;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if it were passed through, the inflater would return
    // parent instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_withdraw_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order; with withdrawInput and withdrawTitle both missing, the block
    // breaks at withdrawInput and only that id is reported.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.withdrawCancel;
      ShapeTextView withdrawCancel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCancel == null) {
        break missingId;
      }

      id = R.id.withdrawConfirm;
      ShapeTextView withdrawConfirm = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConfirm == null) {
        break missingId;
      }

      id = R.id.withdrawInput;
      EditText withdrawInput = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInput == null) {
        break missingId;
      }

      id = R.id.withdrawLimitTip;
      TextView withdrawLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLimitTip == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      return new DialogWithdrawInputBinding((LinearLayout) rootView, closeDialog, currentBalance,
          withdrawCancel, withdrawConfirm, withdrawInput, withdrawLimitTip, withdrawTitle);
    }
    // Runs only after a break; the value left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
