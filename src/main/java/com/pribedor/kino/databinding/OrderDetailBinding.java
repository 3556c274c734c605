/*
 * Holds typed references to the 23 required views of the order_detail layout. Callers get it
 * through inflate, which inflates the layout and passes the root to bind, or through bind on a
 * root they inflated themselves. bind resolves every id in order. It builds the immutable holder
 * only when none is missing, and otherwise throws with the missing view's resource name. Unlike
 * the text and image fields, emptyLayout is typed as a StatefulLayout container, which the binding
 * only references and never configures.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * Root the binding was created from. bind casts it to LinearLayout, so the layout file's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView detailAddress;

  /**
   * Typed StatefulLayout because that is the class bind casts the found view to; a view of another
   * class under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TextView freightFee;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final CardView goodsImgBox;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTv;

  /**
   * Found under the id select_address_box and typed ShapeLinearLayout, so changing either in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ShapeLinearLayout selectAddressBox;

  @NonNull
  public final TextView state;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView userName;

  /**
   * Stores references only. It is reached solely from bind, after every argument has been found
   * non-null.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout appbar, @NonNull ShapeImageView back, @NonNull TextView count,
      @NonNull TextView createdAt, @NonNull TextView detailAddress,
      @NonNull StatefulLayout emptyLayout, @NonNull TextView freightFee,
      @NonNull ImageView goodsImage, @NonNull CardView goodsImgBox, @NonNull TextView goodsName,
      @NonNull TextView goodsRemark, @NonNull TextView orderNo, @NonNull TextView payType,
      @NonNull TextView phone, @NonNull TextView price, @NonNull TextView priceTv,
      @NonNull ShapeLinearLayout selectAddressBox, @NonNull TextView state,
      @NonNull StatusBarView statusbar, @NonNull TextView title, @NonNull TextView totalAmount,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.appbar = appbar;
    this.back = back;
    this.count = count;
    this.createdAt = createdAt;
    this.detailAddress = detailAddress;
    this.emptyLayout = emptyLayout;
    this.freightFee = freightFee;
    this.goodsImage = goodsImage;
    this.goodsImgBox = goodsImgBox;
    this.goodsName = goodsName;
    this.goodsRemark = goodsRemark;
    this.orderNo = orderNo;
    this.payType = payType;
    this.phone = phone;
    this.price = price;
    this.priceTv = priceTv;
    this.selectAddressBox = selectAddressBox;
    this.state = state;
    this.statusbar = statusbar;
    this.title = title;
    this.totalAmount = totalAmount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance that was passed to bind, so its descendants are the views held by the
    // fields.
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are dropped during inflation;
    // add the view with explicit params if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs, while the
    // parent still supplies layout params. Adding to the parent is done by hand just below, when
    // requested.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent when its ids are checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails and breaks out, it holds the id that was
    // missing.
    int id;
    // Any break jumps past the return to the throw; reaching the constructor requires all 23
    // lookups to succeed.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.freight_fee;
      TextView freightFee = ViewBindings.findChildViewById(rootView, id);
      if (freightFee == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_img_box;
      CardView goodsImgBox = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgBox == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // Looked up by the camelCase id goodsRemark, while most ids here use snake_case; renaming
      // the id in the layout means changing this reference too.
      id = R.id.goodsRemark;
      TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemark == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.select_address_box;
      ShapeLinearLayout selectAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBox == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The LinearLayout cast on the
      // root fails with ClassCastException if the layout's root type changes.
      return new OrderDetailBinding((LinearLayout) rootView, address, appbar, back, count,
          createdAt, detailAddress, emptyLayout, freightFee, goodsImage, goodsImgBox, goodsName,
          goodsRemark, orderNo, payType, phone, price, priceTv, selectAddressBox, state, statusbar,
          title, totalAmount, userName);
    }
    // Reached only through a break. The resource name, for example one ending in id/order_no, lets
    // the message identify the view that has to be in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
