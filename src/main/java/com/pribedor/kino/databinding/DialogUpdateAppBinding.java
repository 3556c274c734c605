/*
 * Holds the three required views of the dialog_update_app layout: a ShapeLinearLayout close
 * control, a ShapeTextView download button and the TextView updateContent. Both inflate overloads
 * end in bind, so every instance comes from bind after it has found all three children. The
 * constructor is private and the fields are final, so the references never change after
 * construction.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout closeButton;

  @NonNull
  public final ShapeTextView downloadButton;

  @NonNull
  public final TextView updateContent;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout closeButton, @NonNull ShapeTextView downloadButton,
      @NonNull TextView updateContent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; when
    // attachToParent is true that root is then added to parent, giving the same tree as attaching
    // during inflation.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss: if downloadButton and updateContent
    // are both absent, the error names only downloadButton.
    missingId: {
      id = R.id.closeButton;
      ShapeLinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ShapeTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.updateContent;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((RelativeLayout) rootView, closeButton, downloadButton,
          updateContent);
    }
    // Reached only when a lookup broke out; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
