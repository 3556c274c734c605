/*
 * Binds the delete-account activity layout: a RelativeLayout root with an appbar holding back and
 * title, a StatusBarView, a NestedScrollView contentBox with contentTv, and a confirimTv button.
 * inflate builds delete_accout_activity and hands its root to bind. bind finds all seven children,
 * casts the root and passes everything to the private constructor. The fields are final and set
 * only there, so a binding stays tied to the tree it was built from, and a new tree needs a new
 * bind call.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

/**
 * The root is kept private and reached through getRoot, while the children are public for direct
 * use.
 */
public final class DeleteAccoutActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeTextView confirimTv;

  @NonNull
  public final NestedScrollView contentBox;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  private DeleteAccoutActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeTextView confirimTv, @NonNull NestedScrollView contentBox,
      @NonNull TextView contentTv, @NonNull StatusBarView statusbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.confirimTv = confirimTv;
    this.contentBox = contentBox;
    this.contentTv = contentTv;
    this.statusbar = statusbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller does the attaching. With true the root is added to the
   * end of parent's children, so parent must be non-null. Either way bind runs on the inflated
   * root, not on parent.
   */
  @NonNull
  public static DeleteAccoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_accout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccoutActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The scroll container's id is content_box while the button's id is confirimTv. Each lookup
    // uses the exact resource name, so renaming either in the layout makes bind throw until this
    // code is changed to match.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirimTv;
      ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
      if (confirimTv == null) {
        break missingId;
      }

      id = R.id.content_box;
      NestedScrollView contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeleteAccoutActivityBinding((RelativeLayout) rootView, appbar, back, confirimTv,
          contentBox, contentTv, statusbar, title);
    }
    // getResourceName yields the full name in package:type/entry form, so the message points at
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
