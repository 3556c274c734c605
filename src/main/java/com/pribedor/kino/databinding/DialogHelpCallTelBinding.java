/*
 * Binds the dialog_help_call_tel layout and exposes the call button, the close and kefuLiaxi
 * icons, the infoBox container, and the phone and working-hours text views. Its root is a plain
 * RelativeLayout, while infoBox is a ShapeRelativeLayout found by ID. Either inflate overload
 * produces the view and hands it to bind. bind resolves all six children by ID in a fixed order
 * and throws before any binding exists, naming the first missing ID, so a returned binding has
 * every field non-null.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogHelpCallTelBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; it is the view that was given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView call;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeRelativeLayout infoBox;

  @NonNull
  public final ImageView kefuLiaxi;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView workingHours;

  /**
   * Private, and reached only from bind once all six lookups succeed.
   */
  private DialogHelpCallTelBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView call,
      @NonNull ImageView close, @NonNull ShapeRelativeLayout infoBox, @NonNull ImageView kefuLiaxi,
      @NonNull TextView phoneTv, @NonNull TextView workingHours) {
    this.rootView = rootView;
    this.call = call;
    this.close = close;
    this.infoBox = infoBox;
    this.kefuLiaxi = kefuLiaxi;
    this.phoneTv = phoneTv;
    this.workingHours = workingHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpCallTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpCallTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_help_call_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpCallTelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the failing view; with call
      // present but close missing, the error names close.
      id = R.id.call;
      ShapeTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_box;
      ShapeRelativeLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.kefu_liaxi;
      ImageView kefuLiaxi = ViewBindings.findChildViewById(rootView, id);
      if (kefuLiaxi == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.working_hours;
      TextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogHelpCallTelBinding((RelativeLayout) rootView, call, close, infoBox,
          kefuLiaxi, phoneTv, workingHours);
    }
    // The message gives the full resource name, e.g. "Missing required view with ID:
    // com.pribedor.kino:id/phone_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
