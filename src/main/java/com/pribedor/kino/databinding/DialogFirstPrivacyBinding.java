/*
 * Binds the dialog_first_privacy layout and exposes its cancel and confirm buttons, its checkbox
 * and title text views, and popBox. popBox is not a child: bind assigns it the root view itself,
 * so popBox and getRoot() refer to the same ShapeLinearLayout. The inflate overloads end in bind.
 * bind looks up the four real children by ID and throws, naming the first one missing.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogFirstPrivacyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelTv;

  @NonNull
  public final TextView checkboxTv;

  @NonNull
  public final ShapeTextView confirimTv;

  /**
   * Always the same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ShapeLinearLayout popBox;

  @NonNull
  public final TextView title;

  private DialogFirstPrivacyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancelTv, @NonNull TextView checkboxTv,
      @NonNull ShapeTextView confirimTv, @NonNull ShapeLinearLayout popBox,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.checkboxTv = checkboxTv;
    this.confirimTv = confirimTv;
    this.popBox = popBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_first_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.checkbox_tv;
      TextView checkboxTv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTv == null) {
        break missingId;
      }

      id = R.id.confirim_tv;
      ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
      if (confirimTv == null) {
        break missingId;
      }

      // popBox needs no lookup or null check because it is the root. If the root is not a
      // ShapeLinearLayout, this cast throws ClassCastException before title is searched.
      ShapeLinearLayout popBox = (ShapeLinearLayout) rootView;

      // title is still looked up after popBox, so a missing title is reported only once the first
      // three children have been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both casts yield the same object.
      return new DialogFirstPrivacyBinding((ShapeLinearLayout) rootView, cancelTv, checkboxTv,
          confirimTv, popBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
