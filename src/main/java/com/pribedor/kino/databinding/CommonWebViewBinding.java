/*
 * Binds the common web view screen: a LinearLayout root containing an appbar RelativeLayout with a
 * back ShapeImageView and title, a StatusBarView and a WebView. inflate creates the tree from
 * common_web_view and passes it to bind. bind checks the five children in the order appbar, back,
 * statusbar, title, webView and builds the binding only when all are present. The views are kept
 * in final fields, so one instance stays tied to one inflated tree.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class CommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private CommonWebViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeImageView back, @NonNull StatusBarView statusbar, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.statusbar = statusbar;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowed from View so callers can use
   * it as that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created unattached and added afterwards only on request, so the returned binding
   * wraps the layout root and never parent.
   */
  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view just searched for. For example, if title
    // is absent, id equals R.id.title and the exception below reports that resource name; webView
    // is never searched.
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CommonWebViewBinding((LinearLayout) rootView, appbar, back, statusbar, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
