/*
 * Binds the 12 required views of the page_about_app layout, whose root is a RelativeLayout, into
 * final public fields. The inflate overloads inflate the layout and pass the root to bind; bind
 * can also be called on a root from elsewhere. Lookups run in a fixed order, and the first missing
 * id stops construction with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageAboutAppBinding implements ViewBinding {
  /**
   * A RelativeLayout here, so getRoot and the cast in bind use that type instead of LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout apiBaseUrlConfig;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionTop;

  @NonNull
  public final RelativeLayout appbar;

  /**
   * Declared as a plain ImageView, so the assignment in bind accepts any ImageView subclass found
   * under this id.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView companyName;

  /**
   * Required like every other field, so removing layout1 from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeLinearLayout updateApp;

  @NonNull
  public final ShapeLinearLayout yonghuSimiXieyi;

  @NonNull
  public final ShapeLinearLayout yonghuXieyi;

  private PageAboutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout apiBaseUrlConfig, @NonNull TextView appVersion,
      @NonNull TextView appVersionTop, @NonNull RelativeLayout appbar, @NonNull ImageView back,
      @NonNull TextView companyName, @NonNull LinearLayout layout1,
      @NonNull StatusBarView statusbar, @NonNull TextView title,
      @NonNull ShapeLinearLayout updateApp, @NonNull ShapeLinearLayout yonghuSimiXieyi,
      @NonNull ShapeLinearLayout yonghuXieyi) {
    this.rootView = rootView;
    this.apiBaseUrlConfig = apiBaseUrlConfig;
    this.appVersion = appVersion;
    this.appVersionTop = appVersionTop;
    this.appbar = appbar;
    this.back = back;
    this.companyName = companyName;
    this.layout1 = layout1;
    this.statusbar = statusbar;
    this.title = title;
    this.updateApp = updateApp;
    this.yonghuSimiXieyi = yonghuSimiXieyi;
    this.yonghuXieyi = yonghuXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root layout attributes are not applied, so the caller decides the
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the inflated root itself, which is the
    // view bind expects to search.
    View root = inflater.inflate(R.layout.page_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, which skips the
    // constructor call.
    missingId: {
      id = R.id.apiBaseUrlConfig;
      // Searches below rootView; a matching id on a view of an incompatible class fails with
      // ClassCastException rather than the missing-view error.
      ShapeLinearLayout apiBaseUrlConfig = ViewBindings.findChildViewById(rootView, id);
      if (apiBaseUrlConfig == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_top;
      TextView appVersionTop = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTop == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.updateApp;
      ShapeLinearLayout updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.yonghu_simi_xieyi;
      ShapeLinearLayout yonghuSimiXieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuSimiXieyi == null) {
        break missingId;
      }

      id = R.id.yonghu_xieyi;
      ShapeLinearLayout yonghuXieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuXieyi == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be one; other root types fail here.
      return new PageAboutAppBinding((RelativeLayout) rootView, apiBaseUrlConfig, appVersion,
          appVersionTop, appbar, back, companyName, layout1, statusbar, title, updateApp,
          yonghuSimiXieyi, yonghuXieyi);
    }
    // Converts the stored id to its package:type/entry name for the exception message, for example
    // a name ending in id/updateApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
