/*
 * Wraps the hezi_web_view layout and exposes its buy_btn view, its title and total_price text
 * views and its webView, so screen code need not call findViewById. Inflation funnels into bind,
 * which checks the four children in a fixed order and returns a binding only when all of them
 * exist. The root view itself must be a LinearLayout, or the cast in bind fails.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for hezi_web_view, the box detail screen with its description in a WebView.
 */
public final class HeziWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buyBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final WebView webView;

  private HeziWebViewBinding(@NonNull LinearLayout rootView, @NonNull View buyBtn,
      @NonNull TextView title, @NonNull TextView totalPrice, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.title = title;
    this.totalPrice = totalPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeziWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeziWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hezi_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeziWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_btn;
      View buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HeziWebViewBinding((LinearLayout) rootView, buyBtn, title, totalPrice, webView);
    }
    // getResourceName turns the stored int into the readable package:id/name form, so a layout
    // missing total_price reports that name rather than a bare number. The failure surfaces as a
    // NullPointerException, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
