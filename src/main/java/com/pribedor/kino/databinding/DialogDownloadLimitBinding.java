/*
 * Binds the download-limit dialog layout, which has a single confirm button plus title and message
 * text views. Both inflate overloads end in bind. bind resolves confirm, message and title by ID,
 * in that order, and throws a NullPointerException naming the first absent one, so a returned
 * binding never holds null fields.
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

public final class DialogDownloadLimitBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogDownloadLimitBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView confirm, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root then has no layout params from a
    // parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id carries the ID of the current lookup so that the code after the block can report it
      // when a break occurs.
      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the inflated root is not a ShapeLinearLayout.
      return new DialogDownloadLimitBinding((ShapeLinearLayout) rootView, confirm, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
