/*
 * Maps the five child views of the item_points_member_list layout, four TextViews and a
 * CircularImageView, to public final fields under a ShapeLinearLayout root. The inflate overloads
 * build the view tree and call bind, which resolves date_tv, image, price_tv, user_id and
 * user_name in that order. The first id it cannot find ends the search with a NullPointerException
 * naming that id.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class ItemPointsMemberListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups succeed.
   */
  private ItemPointsMemberListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView dateTv, @NonNull CircularImageView image, @NonNull TextView priceTv,
      @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.image = image;
    this.priceTv = priceTv;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params, and
    // parent must be non-null when attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.item_points_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMemberListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic result is cast on assignment, so a view of another type at this id throws
      // ClassCastException rather than giving null.
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView itself must be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new ItemPointsMemberListBinding((ShapeLinearLayout) rootView, dateTv, image, priceTv,
          userId, userName);
    }
    // Gives a name such as "com.pribedor.kino:id/user_id" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
