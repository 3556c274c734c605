/*
 * Binds the item_history_list layout: a ShapeLinearLayout root with a creation time, a goods image
 * inside a CardView box, a goods name, a price and a state text. inflate creates the root and bind
 * resolves the six children below it in field order. bind throws a NullPointerException naming the
 * first absent id, otherwise it returns a binding whose fields stay fixed.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView goodsImage;

  /**
   * goodsImgBox and goodsImage are looked up separately, both from the root; the binding does not
   * check that the image sits inside the box.
   */
  @NonNull
  public final CardView goodsImgBox;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView state;

  private ItemHistoryListBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView createdAt,
      @NonNull ImageView goodsImage, @NonNull CardView goodsImgBox, @NonNull TextView goodsName,
      @NonNull TextView priceTv, @NonNull TextView state) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.goodsImage = goodsImage;
    this.goodsImgBox = goodsImgBox;
    this.goodsName = goodsName;
    this.priceTv = priceTv;
    this.state = state;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six ids are checked in field order; the first absent one is reported, e.g. "Missing required
    // view with ID: com.pribedor.kino:id/created_at" when created_at is missing.
    missingId: {
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.goods_image;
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

      // price_tv is bound here as a plain TextView, so any TextView subclass at that id passes the
      // assignment cast.
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast to ShapeLinearLayout comes last, so a root of
      // another type fails with a ClassCastException.
      return new ItemHistoryListBinding((ShapeLinearLayout) rootView, createdAt, goodsImage,
          goodsImgBox, goodsName, priceTv, state);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
