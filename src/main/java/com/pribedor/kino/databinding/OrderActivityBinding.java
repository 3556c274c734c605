/*
 * Gives typed, non-null references to the views of the order_activity layout, so screen code can
 * reach them without doing its own lookups. An instance comes from an inflate overload, which
 * inflates the layout and hands the root to bind. It can also come from calling bind on a root
 * that was inflated elsewhere. bind checks the 24 required ids in a fixed order and builds the
 * holder only if all of them are found; otherwise it throws. Every field is final and set once, so
 * a binding always describes the tree it was built from.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class OrderActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and reached through getRoot, and the cast in bind
   * enforces its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is guaranteed non-null, because the constructor is reached only after every
   * lookup in bind has succeeded.
   */
  @NonNull
  public final ShapeImageView add;

  @NonNull
  public final CardView addAddress;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final ShapeTextView buyBtn;

  @NonNull
  public final ShapeTextView count;

  @NonNull
  public final TextView danjia;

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
  public final ShapeImageView minus;

  @NonNull
  public final ShapeTextView oldPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final CardView selectAddressBox;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTwo;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only place an instance is made; the constructor just stores references
   * and checks nothing.
   */
  private OrderActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView add,
      @NonNull CardView addAddress, @NonNull TextView addressTv, @NonNull RelativeLayout appbar,
      @NonNull TextView areaTv, @NonNull ShapeImageView back, @NonNull ShapeTextView buyBtn,
      @NonNull ShapeTextView count, @NonNull TextView danjia, @NonNull TextView freightFee,
      @NonNull ImageView goodsImage, @NonNull CardView goodsImgBox, @NonNull TextView goodsName,
      @NonNull TextView goodsRemark, @NonNull ShapeImageView minus, @NonNull ShapeTextView oldPrice,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull CardView selectAddressBox, @NonNull StatusBarView statusbar, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalTwo, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.add = add;
    this.addAddress = addAddress;
    this.addressTv = addressTv;
    this.appbar = appbar;
    this.areaTv = areaTv;
    this.back = back;
    this.buyBtn = buyBtn;
    this.count = count;
    this.danjia = danjia;
    this.freightFee = freightFee;
    this.goodsImage = goodsImage;
    this.goodsImgBox = goodsImgBox;
    this.goodsName = goodsName;
    this.goodsRemark = goodsRemark;
    this.minus = minus;
    this.oldPrice = oldPrice;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.selectAddressBox = selectAddressBox;
    this.statusbar = statusbar;
    this.title = title;
    this.total = total;
    this.totalTwo = totalTwo;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the fields were found under, so showing it displays exactly the views
    // those fields point to.
    return rootView;
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element have nothing to build params
    // from and are not applied; the caller sets params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built by it, but attaching is always
    // false here. That keeps the returned view as the inflated root rather than the parent, which
    // is what bind needs, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. A failed lookup breaks out with it still set, which is how
    // the code after the block knows which view was missing.
    int id;
    // Labeled block used as a single exit: any break skips the return, so only a run where all 24
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment. A view with this id but an incompatible class therefore fails
      // with ClassCastException instead of the missing-view message.
      ShapeImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Order matters for error reporting: when several views are missing, the first in this
      // sequence is named. For example, a layout lacking both addAddress and title reports
      // addAddress.
      id = R.id.addAddress;
      CardView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      ShapeTextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.count;
      ShapeTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.danjia;
      TextView danjia = ViewBindings.findChildViewById(rootView, id);
      if (danjia == null) {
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

      id = R.id.goods_remark;
      TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemark == null) {
        break missingId;
      }

      id = R.id.minus;
      ShapeImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.old_price;
      ShapeTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectAddressBox;
      CardView selectAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBox == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_two;
      TextView totalTwo = ViewBindings.findChildViewById(rootView, id);
      if (totalTwo == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new OrderActivityBinding((LinearLayout) rootView, add, addAddress, addressTv, appbar,
          areaTv, back, buyBtn, count, danjia, freightFee, goodsImage, goodsImgBox, goodsName,
          goodsRemark, minus, oldPrice, priceLayout, priceTv, selectAddressBox, statusbar, title,
          total, totalTwo, userNameTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // buy_btn is reported by a name ending in id/buy_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
