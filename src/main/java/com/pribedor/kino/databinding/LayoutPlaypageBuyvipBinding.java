/*
 * Binds the layout_playpage_buyvip layout, a LinearLayout root with five required children, to
 * final public fields. inflate builds the tree and passes its root to bind. bind finds each child
 * by id and builds the object only once all five are found, so every field of a returned binding
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class LayoutPlaypageBuyvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buySingle;

  @NonNull
  public final RelativeLayout buyVip;

  @NonNull
  public final ShapeTextView one1;

  @NonNull
  public final ShapeTextView price;

  @NonNull
  public final TextView warnTitle;

  private LayoutPlaypageBuyvipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buySingle, @NonNull RelativeLayout buyVip,
      @NonNull ShapeTextView one1, @NonNull ShapeTextView price, @NonNull TextView warnTitle) {
    this.rootView = rootView;
    this.buySingle = buySingle;
    this.buyVip = buyVip;
    this.one1 = one1;
    this.price = price;
    this.warnTitle = warnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaypageBuyvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaypageBuyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back; when attachToParent is
    // true, attachment is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_playpage_buyvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaypageBuyvipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break out of this block leaves id holding the first child not found, checked in the order
    // buy_single, buy_vip, one1, price, warn_title; later children are never looked up.
    missingId: {
      id = R.id.buy_single;
      RelativeLayout buySingle = ViewBindings.findChildViewById(rootView, id);
      if (buySingle == null) {
        break missingId;
      }

      id = R.id.buy_vip;
      RelativeLayout buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.one1;
      ShapeTextView one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.price;
      ShapeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.warn_title;
      TextView warnTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPlaypageBuyvipBinding((LinearLayout) rootView, buySingle, buyVip, one1,
          price, warnTitle);
    }
    // Converts the stored id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
