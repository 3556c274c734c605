/*
 * Binds the page_webview layout to typed fields: an app bar included as its own nested binding,
 * the layout holding it, a status bar and a WebView. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind checks each child in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.databinding.CommonAppbarBinding;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonAppbarBinding appbar;

  @NonNull
  public final RelativeLayout appbarLayout;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final WebView webview;

  private PageWebviewBinding(@NonNull RelativeLayout rootView, @NonNull CommonAppbarBinding appbar,
      @NonNull RelativeLayout appbarLayout, @NonNull StatusBarView statusbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.statusbar = statusbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added explicitly afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.page_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found app bar view is wrapped by CommonAppbarBinding.bind, so the appbar field exposes
      // that included layout's own typed views rather than a bare View.
      CommonAppbarBinding binding_appbar = CommonAppbarBinding.bind(appbar);

      id = R.id.appbar_layout;
      RelativeLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PageWebviewBinding((RelativeLayout) rootView, binding_appbar, appbarLayout,
          statusbar, webview);
    }
    // Reached only through a break, with id naming the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
