/*
 * Wraps the page_settings layout, exposing nineteen child views of a RelativeLayout root as typed,
 * non-null fields. These are two Switch controls, six LinearLayout and six ShapeLinearLayout rows,
 * text views, a status bar and a ShapeTextView logout. Callers inflate through either inflate
 * overload or hand an existing tree to bind. bind resolves each id in a fixed sequence and
 * constructs the binding only when all nineteen are present. The first absent id stops the
 * sequence and is reported in a NullPointerException, so callers never see a partly filled
 * binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type; appbar is a different RelativeLayout nested
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as android.widget.Switch, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final Switch NotficationSV;

  @NonNull
  public final LinearLayout aboutApp;

  @NonNull
  public final ShapeLinearLayout appInfoBox;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final LinearLayout childrenMode;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ShapeTextView logout;

  @NonNull
  public final LinearLayout memoryBox;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final LinearLayout permissionManage;

  /**
   * A distinct view from rijianMoshiLayout; each has its own id and its own check in bind.
   */
  @NonNull
  public final ShapeLinearLayout rijianMoshi;

  @NonNull
  public final ShapeLinearLayout rijianMoshiLayout;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final Switch switchAutoNight;

  @NonNull
  public final LinearLayout userInfoBox;

  /**
   * Likewise separate from yejianMoshiLayout, with its own id and check.
   */
  @NonNull
  public final ShapeLinearLayout yejianMoshi;

  @NonNull
  public final ShapeLinearLayout yejianMoshiLayout;

  /**
   * Takes twenty views in the order bind passes them; with six LinearLayout and six
   * ShapeLinearLayout parameters, swapping two of the same type would still compile but store the
   * wrong views.
   */
  private PageSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Switch NotficationSV,
      @NonNull LinearLayout aboutApp, @NonNull ShapeLinearLayout appInfoBox,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull LinearLayout childrenMode, @NonNull LinearLayout language,
      @NonNull TextView languageTitle, @NonNull ShapeTextView logout,
      @NonNull LinearLayout memoryBox, @NonNull TextView memoryTv,
      @NonNull LinearLayout permissionManage, @NonNull ShapeLinearLayout rijianMoshi,
      @NonNull ShapeLinearLayout rijianMoshiLayout, @NonNull StatusBarView statusbar,
      @NonNull Switch switchAutoNight, @NonNull LinearLayout userInfoBox,
      @NonNull ShapeLinearLayout yejianMoshi, @NonNull ShapeLinearLayout yejianMoshiLayout) {
    this.rootView = rootView;
    this.NotficationSV = NotficationSV;
    this.aboutApp = aboutApp;
    this.appInfoBox = appInfoBox;
    this.appbar = appbar;
    this.back = back;
    this.childrenMode = childrenMode;
    this.language = language;
    this.languageTitle = languageTitle;
    this.logout = logout;
    this.memoryBox = memoryBox;
    this.memoryTv = memoryTv;
    this.permissionManage = permissionManage;
    this.rijianMoshi = rijianMoshi;
    this.rijianMoshiLayout = rijianMoshiLayout;
    this.statusbar = statusbar;
    this.switchAutoNight = switchAutoNight;
    this.userInfoBox = userInfoBox;
    this.yejianMoshi = yejianMoshi;
    this.yejianMoshiLayout = yejianMoshiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static PageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the layout root, then attaches it when asked;
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static PageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all nineteen ids; checks run in the
   * order listed, starting with NotficationSV.
   */
  @NonNull
  public static PageSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws.
    int id;
    missingId: {
      // If this first lookup fails, id already holds the NotficationSV id, so the exception names
      // it even though no other lookup was tried.
      id = R.id.NotficationSV;
      Switch NotficationSV = ViewBindings.findChildViewById(rootView, id);
      if (NotficationSV == null) {
        break missingId;
      }

      id = R.id.about_app;
      LinearLayout aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.app_info_box;
      ShapeLinearLayout appInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (appInfoBox == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.childrenMode;
      LinearLayout childrenMode = ViewBindings.findChildViewById(rootView, id);
      if (childrenMode == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.logout;
      ShapeTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.memoryBox;
      LinearLayout memoryBox = ViewBindings.findChildViewById(rootView, id);
      if (memoryBox == null) {
        break missingId;
      }

      id = R.id.memoryTv;
      TextView memoryTv = ViewBindings.findChildViewById(rootView, id);
      if (memoryTv == null) {
        break missingId;
      }

      id = R.id.permissionManage;
      LinearLayout permissionManage = ViewBindings.findChildViewById(rootView, id);
      if (permissionManage == null) {
        break missingId;
      }

      id = R.id.rijian_moshi;
      ShapeLinearLayout rijianMoshi = ViewBindings.findChildViewById(rootView, id);
      if (rijianMoshi == null) {
        break missingId;
      }

      id = R.id.rijian_moshi_layout;
      ShapeLinearLayout rijianMoshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rijianMoshiLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.switchAutoNight;
      // As with NotficationSV, a view of another class under this id fails the assignment with
      // ClassCastException rather than the null check.
      Switch switchAutoNight = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoNight == null) {
        break missingId;
      }

      id = R.id.user_info_box;
      LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBox == null) {
        break missingId;
      }

      id = R.id.yejian_moshi;
      ShapeLinearLayout yejianMoshi = ViewBindings.findChildViewById(rootView, id);
      if (yejianMoshi == null) {
        break missingId;
      }

      id = R.id.yejian_moshi_layout;
      ShapeLinearLayout yejianMoshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yejianMoshiLayout == null) {
        break missingId;
      }

      // All nineteen lookups have returned a view by this point; the root is cast only here, so a
      // wrong root type surfaces after the lookups, not before them.
      return new PageSettingsBinding((RelativeLayout) rootView, NotficationSV, aboutApp,
          appInfoBox, appbar, back, childrenMode, language, languageTitle, logout, memoryBox,
          memoryTv, permissionManage, rijianMoshi, rijianMoshiLayout, statusbar, switchAutoNight,
          userInfoBox, yejianMoshi, yejianMoshiLayout);
    }
    // Resolves the id to a name such as "com.pribedor.kino:id/logout" so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is thrown before any binding is constructed, no field can ever hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
