/*
 * Wraps the page_send_feedback layout, giving callers twelve typed child views under a
 * RelativeLayout root. Among them are two ShapeEditText fields, a ShapeTextView btnCommit and two
 * RecyclerView-based lists. The inflate overloads produce the tree, and bind resolves each id in
 * turn. The binding exists only if all twelve views are found; otherwise a NullPointerException
 * naming the first missing id is thrown. The fields are final, so a binding always refers to the
 * one tree it was built from.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.common.widgets.night.ShapeLinearLayoutNight;
import com.pribedor.kino.R;

public final class PageSendFeedbackBinding implements ViewBinding {
  /**
   * The object getRoot returns; appbar is a separate RelativeLayout inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayoutNight back;

  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final ShapeEditText contentEdt;

  @NonNull
  public final TextView cout;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ShapeEditText phoneNumber;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView textLeg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yardem;

  /**
   * Private; bind is its only caller, so every argument has already passed a null check.
   */
  private PageSendFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayoutNight back, @NonNull ShapeTextView btnCommit,
      @NonNull ShapeEditText contentEdt, @NonNull TextView cout, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView imgRecyclerView, @NonNull ShapeEditText phoneNumber,
      @NonNull StatusBarView statusbar, @NonNull TextView textLeg, @NonNull TextView title,
      @NonNull LinearLayout yardem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.btnCommit = btnCommit;
    this.contentEdt = contentEdt;
    this.cout = cout;
    this.emptyLayout = emptyLayout;
    this.imgRecyclerView = imgRecyclerView;
    this.phoneNumber = phoneNumber;
    this.statusbar = statusbar;
    this.textLeg = textLeg;
    this.title = title;
    this.yardem = yardem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PageSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the layout root; when attachToParent
   * is true the root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static PageSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root of the given tree must be a RelativeLayout, as the cast in the return statement
   * requires; lookups still run first, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static PageSendFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws.
    int id;
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      // findChildViewById is generic, so the view under this id must be a ShapeLinearLayoutNight
      // or a subclass; any other class fails here with ClassCastException, not at the null check.
      ShapeLinearLayoutNight back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ShapeTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content_edt;
      ShapeEditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.cout;
      TextView cout = ViewBindings.findChildViewById(rootView, id);
      if (cout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // phoneNumber and contentEdt share the ShapeEditText type but come from separate ids, so
      // each needs its own check.
      ShapeEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.text_leg;
      TextView textLeg = ViewBindings.findChildViewById(rootView, id);
      if (textLeg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yardem;
      LinearLayout yardem = ViewBindings.findChildViewById(rootView, id);
      if (yardem == null) {
        break missingId;
      }

      // Reached only after all twelve checks; with two or more ids missing, only the earliest in
      // this sequence is reported, for instance appbar before back.
      return new PageSendFeedbackBinding((RelativeLayout) rootView, appbar, back, btnCommit,
          contentEdt, cout, emptyLayout, imgRecyclerView, phoneNumber, statusbar, textLeg, title,
          yardem);
    }
    // The message carries the resource name, for example "com.pribedor.kino:id/cout", not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
