/*
 * Binds the vip_history_list layout to typed fields; its ShapeRelativeLayout root holds an image
 * and four text views. inflate creates the view tree and passes its root to bind. bind looks up
 * avatar, date, nameTv, priceTv and state by id in that order. It throws a NullPointerException
 * with the resource name of the first absent view, so a constructed binding has every field set.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class VipHistoryListBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it, and bind's cast requires it to be a
   * ShapeRelativeLayout.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final ShapeTextView date;

  @NonNull
  public final ShapeTextView nameTv;

  @NonNull
  public final ShapeTextView priceTv;

  @NonNull
  public final ShapeTextView state;

  private VipHistoryListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeImageView avatar, @NonNull ShapeTextView date, @NonNull ShapeTextView nameTv,
      @NonNull ShapeTextView priceTv, @NonNull ShapeTextView state) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.state = state;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent LayoutParams; callers adding it to a container
    // can use the three-argument overload with that container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vip_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById looks only below rootView, so rootView's own id never matches; if
      // rootView has no children, avatar is the id reported.
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      ShapeTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name_tv;
      ShapeTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      ShapeTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.state;
      ShapeTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast to ShapeRelativeLayout runs only after all five lookups succeed.
      return new VipHistoryListBinding((ShapeRelativeLayout) rootView, avatar, date, nameTv,
          priceTv, state);
    }
    // id still holds the lookup that broke out, for example R.id.price_tv when only that view is
    // missing, so the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
