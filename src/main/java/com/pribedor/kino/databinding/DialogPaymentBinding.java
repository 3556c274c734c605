/*
 * Binds the seven child views of the dialog_payment layout under a LinearLayout root. These are
 * two ShapeLinearLayout fields, two ImageView fields, two TextView fields and one plain View. Both
 * inflate overloads hand the inflated root to bind. bind looks up each id under that root and
 * constructs the binding only when all are present.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout alipay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so the lookup for payment_type_space accepts a view of any class under
   * that id. Only its absence fails.
   */
  @NonNull
  public final View paymentTypeSpace;

  /**
   * price and title are TextView fields. bind only checks that they exist and does not read or set
   * their text.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeLinearLayout wechat;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private DialogPaymentBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout alipay,
      @NonNull ImageView close, @NonNull ImageView imageView, @NonNull View paymentTypeSpace,
      @NonNull TextView price, @NonNull TextView title, @NonNull ShapeLinearLayout wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.close = close;
    this.imageView = imageView;
    this.paymentTypeSpace = paymentTypeSpace;
    this.price = price;
    this.title = title;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params be built for that parent while
    // attaching stays under the attachToParent check.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in source order. The first null one breaks out with id set to its id, and the
    // views after it are not searched.
    missingId: {
      id = R.id.alipay;
      ShapeLinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.payment_type_space;
      View paymentTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeSpace == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat;
      ShapeLinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, only after all seven lookups pass.
      return new DialogPaymentBinding((LinearLayout) rootView, alipay, close, imageView,
          paymentTypeSpace, price, title, wechat);
    }
    // Only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
