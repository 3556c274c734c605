/*
 * Binds the help-content dialog layout and exposes a close icon, the title and content text views
 * and the infoBox container. The inflate overloads create the view and pass it to bind. bind finds
 * the four children by ID and stops at the first absent one to throw a NullPointerException with
 * its resource name. Otherwise it returns a binding with every field set and non-null.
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
import com.pribedor.kino.R;

public final class DialogHelpContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeRelativeLayout infoBox;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind.
   */
  private DialogHelpContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ShapeRelativeLayout infoBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.infoBox = infoBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order close, content, info_box, title decides which ID is reported when several
      // are missing.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info_box;
      ShapeRelativeLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new DialogHelpContentBinding((RelativeLayout) rootView, close, content, infoBox,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
