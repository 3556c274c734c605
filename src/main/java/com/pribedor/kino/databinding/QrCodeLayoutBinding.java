/*
 * Gives typed access to four views of qr_code_layout, a RelativeLayout that holds a ZXingView from
 * the bingoogolapple QR code library. The inflate overloads pass the inflated root to bind. bind
 * finds back, dian_bang, remark and zxingview in that order, stops at the first absent one and
 * throws a NullPointerException naming it.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pribedor.kino.R;

public final class QrCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dianBang;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Private, so only bind creates instances, after all four views have been found.
   */
  private QrCodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView dianBang, @NonNull TextView remark, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.back = back;
    this.dianBang = dianBang;
    this.remark = remark;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; it must be non-null when attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root, not parent, so the cast in bind
    // applies to the layout itself.
    View root = inflater.inflate(R.layout.qr_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dian_bang;
      ImageView dianBang = ViewBindings.findChildViewById(rootView, id);
      if (dianBang == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new QrCodeLayoutBinding((RelativeLayout) rootView, back, dianBang, remark, zxingview);
    }
    // Gives, for example, "com.pribedor.kino:id/zxingview" when the ZXingView is absent, and that
    // name is joined to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
