/*
 * Binds the views of the page_settings_old layout to typed fields. inflate creates the view tree
 * from that layout and hands its root to bind. bind looks up eighteen required children by id in a
 * fixed order, throws at the first one that is absent, and otherwise passes them all to the
 * private constructor. A returned binding therefore has every field set to a non-null view. The
 * fields are final and set once, so a binding points at the same views for its whole life, and
 * inflating again gives a new binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageSettingsOldBinding implements ViewBinding {
  /**
   * Kept with its concrete RelativeLayout type so getRoot can return it without a cast. bind casts
   * the passed view to this type, so a root of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutApp;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton baitianMoshiCb;

  @NonNull
  public final TextView baitianMoshiTitle;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ShapeTextView logout;

  @NonNull
  public final RadioGroup nightModeRg;

  @NonNull
  public final RadioButton rijian;

  @NonNull
  public final ImageView rijianMoshiImage;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final SwitchButton switchSubscribe;

  @NonNull
  public final LinearLayout xahsiUqur;

  @NonNull
  public final RadioButton yejian;

  @NonNull
  public final RadioButton yejianMoshiCb;

  @NonNull
  public final ImageView yejianMoshiImage;

  @NonNull
  public final TextView yejianMoshiTitle;

  /**
   * Private, so bind is the only way to build a binding. It receives views that bind has already
   * checked for null and stores them without further checks.
   */
  private PageSettingsOldBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboutApp,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull RadioButton baitianMoshiCb,
      @NonNull TextView baitianMoshiTitle, @NonNull LinearLayout language,
      @NonNull TextView languageTitle, @NonNull ShapeTextView logout, @NonNull RadioGroup nightModeRg,
      @NonNull RadioButton rijian, @NonNull ImageView rijianMoshiImage,
      @NonNull StatusBarView statusbar, @NonNull SwitchButton switchSubscribe,
      @NonNull LinearLayout xahsiUqur, @NonNull RadioButton yejian,
      @NonNull RadioButton yejianMoshiCb, @NonNull ImageView yejianMoshiImage,
      @NonNull TextView yejianMoshiTitle) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.appbar = appbar;
    this.back = back;
    this.baitianMoshiCb = baitianMoshiCb;
    this.baitianMoshiTitle = baitianMoshiTitle;
    this.language = language;
    this.languageTitle = languageTitle;
    this.logout = logout;
    this.nightModeRg = nightModeRg;
    this.rijian = rijian;
    this.rijianMoshiImage = rijianMoshiImage;
    this.statusbar = statusbar;
    this.switchSubscribe = switchSubscribe;
    this.xahsiUqur = xahsiUqur;
    this.yejian = yejian;
    this.yejianMoshiCb = yejianMoshiCb;
    this.yejianMoshiImage = yejianMoshiImage;
    this.yejianMoshiTitle = yejianMoshiTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout. It returns the same object that
   * was passed into bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are not applied against
   * any container and nothing is attached. The caller places getRoot() itself.
   */
  @NonNull
  public static PageSettingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSettingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent only supplies
    // layout parameters. Attaching is done by hand with addView, which keeps the inflated root as
    // the returned view; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.page_settings_old, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PageSettingsOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because each lookup sets id before it searches, the checks run in field order and the
    // earliest absent view is reported. With both about_app and appbar absent, the block stops at
    // about_app and appbar is not searched.
    missingId: {
      id = R.id.about_app;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has this id.
      LinearLayout aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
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

      id = R.id.baitian_moshi_cb;
      RadioButton baitianMoshiCb = ViewBindings.findChildViewById(rootView, id);
      if (baitianMoshiCb == null) {
        break missingId;
      }

      id = R.id.baitian_moshi_title;
      TextView baitianMoshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (baitianMoshiTitle == null) {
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

      id = R.id.night_mode_rg;
      RadioGroup nightModeRg = ViewBindings.findChildViewById(rootView, id);
      if (nightModeRg == null) {
        break missingId;
      }

      id = R.id.rijian;
      RadioButton rijian = ViewBindings.findChildViewById(rootView, id);
      if (rijian == null) {
        break missingId;
      }

      id = R.id.rijian_moshi_image;
      ImageView rijianMoshiImage = ViewBindings.findChildViewById(rootView, id);
      if (rijianMoshiImage == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.switch_subscribe;
      SwitchButton switchSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (switchSubscribe == null) {
        break missingId;
      }

      id = R.id.xahsi_uqur;
      LinearLayout xahsiUqur = ViewBindings.findChildViewById(rootView, id);
      if (xahsiUqur == null) {
        break missingId;
      }

      id = R.id.yejian;
      RadioButton yejian = ViewBindings.findChildViewById(rootView, id);
      if (yejian == null) {
        break missingId;
      }

      id = R.id.yejian_moshi_cb;
      RadioButton yejianMoshiCb = ViewBindings.findChildViewById(rootView, id);
      if (yejianMoshiCb == null) {
        break missingId;
      }

      id = R.id.yejian_moshi_image;
      ImageView yejianMoshiImage = ViewBindings.findChildViewById(rootView, id);
      if (yejianMoshiImage == null) {
        break missingId;
      }

      id = R.id.yejian_moshi_title;
      TextView yejianMoshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (yejianMoshiTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast comes after the
      // lookups, so an absent view is reported by its id before a wrong root type can raise
      // ClassCastException.
      return new PageSettingsOldBinding((RelativeLayout) rootView, aboutApp, appbar, back,
          baitianMoshiCb, baitianMoshiTitle, language, languageTitle, logout, nightModeRg, rijian,
          rijianMoshiImage, statusbar, switchSubscribe, xahsiUqur, yejian, yejianMoshiCb,
          yejianMoshiImage, yejianMoshiTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry; for example, the
    // name ends in id/appbar when the appbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here, at bind time, instead of leaving a null
    // field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
