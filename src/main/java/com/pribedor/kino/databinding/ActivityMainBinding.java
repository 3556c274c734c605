/*
 * Gives typed, non-null access to the child views of the activity_main layout, held on a
 * RelativeLayout root. The two inflate overloads inflate the layout and then call bind, and bind
 * can also be given a root that is already inflated. bind looks up each required id in a fixed
 * order and throws on the first one it cannot find, so a built instance never has a missing view.
 * The included tab bar is held as its own LayoutTabbarBinding rather than as a view.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.kino.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ShapeRelativeLayout guideHomeTiyatir;

  /**
   * This is a nested binding, not a view, so callers reach the included layout's children through
   * its fields.
   */
  @NonNull
  public final LayoutTabbarBinding layoutTabbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ShapeRelativeLayout guideHomeTiyatir, @NonNull LayoutTabbarBinding layoutTabbar,
      @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.guideHomeTiyatir = guideHomeTiyatir;
    this.layoutTabbar = layoutTabbar;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without attaching. Attaching happens only through addView, which means a true flag also
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break out of the labeled block it still
    // names the first view that was absent.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.guideHomeTiyatir;
      ShapeRelativeLayout guideHomeTiyatir = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeTiyatir == null) {
        break missingId;
      }

      id = R.id.layout_tabbar;
      // The include is fetched as a plain View because the binding class for the included layout
      // wraps it below.
      View layoutTabbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabbar == null) {
        break missingId;
      }
      LayoutTabbarBinding binding_layoutTabbar = LayoutTabbarBinding.bind(layoutTabbar);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, appbar, guideHomeTiyatir,
          binding_layoutTabbar, textView, viewPager);
    }
    // getResourceName returns a package:type/entry name, so a missing appbar gives a message
    // ending in id/appbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
