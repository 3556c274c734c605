/*
 * Binds the privacy confirmation dialog layout and exposes its close and confirm buttons and the
 * keliximTitle text view. inflate creates the layout and defers to bind. bind looks up the three
 * children by ID and either returns a binding whose fields are all non-null or throws with the
 * name of the first missing ID.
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

public final class DialogConfirmPrivacyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView close;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView keliximTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogConfirmPrivacyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView close, @NonNull ShapeTextView confirm, @NonNull TextView keliximTitle) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.keliximTitle = keliximTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens separately, so the
    // binding is built from the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_confirm_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters only for error reporting: if close and confirm are both absent, the message
      // names close.
      id = R.id.close;
      ShapeTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.kelixim_title;
      TextView keliximTitle = ViewBindings.findChildViewById(rootView, id);
      if (keliximTitle == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, otherwise this cast throws ClassCastException.
      return new DialogConfirmPrivacyBinding((ShapeLinearLayout) rootView, close, confirm,
          keliximTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
