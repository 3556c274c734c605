/*
 * Binds the user_info_activity layout to typed view fields. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up sixteen child views by id in a fixed order
 * and throws at the first one that is absent, naming that view's resource. Only when every lookup
 * succeeds does bind pass the views to the private constructor, so a built instance never holds a
 * null field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class UserInfoActivityBinding implements ViewBinding {
  /**
   * The view that bind received, not one found among its children; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is resolved once in bind and is final, so binding a different view tree
   * means calling bind again for a new instance.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ShapeRelativeLayout avatarBox;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final ShapeRelativeLayout birthDayBox;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ShapeRelativeLayout genderBox;

  @NonNull
  public final ShapeLinearLayout moreMenu;

  @NonNull
  public final ShapeRelativeLayout phoneBox;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeRelativeLayout userNameBox;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ShapeRelativeLayout wechatBox;

  @NonNull
  public final TextView wechatState;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UserInfoActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull CircularImageView avatar, @NonNull ShapeRelativeLayout avatarBox,
      @NonNull ShapeLinearLayout back, @NonNull TextView birthDay,
      @NonNull ShapeRelativeLayout birthDayBox, @NonNull TextView gender,
      @NonNull ShapeRelativeLayout genderBox, @NonNull ShapeLinearLayout moreMenu,
      @NonNull ShapeRelativeLayout phoneBox, @NonNull StatusBarView statusbar,
      @NonNull TextView userName, @NonNull ShapeRelativeLayout userNameBox,
      @NonNull TextView userPhone, @NonNull ShapeRelativeLayout wechatBox,
      @NonNull TextView wechatState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.back = back;
    this.birthDay = birthDay;
    this.birthDayBox = birthDayBox;
    this.gender = gender;
    this.genderBox = genderBox;
    this.moreMenu = moreMenu;
    this.phoneBox = phoneBox;
    this.statusbar = statusbar;
    this.userName = userName;
    this.userNameBox = userNameBox;
    this.userPhone = userPhone;
    this.wechatBox = wechatBox;
    this.wechatState = wechatState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams until
   * the caller adds it to a container.
   */
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build LayoutParams for the root from the parent's type, even though
   * attaching is done by hand. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout, or the cast at the end throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the exception code, with id
    // still naming the missing view; reaching the return inside means nothing was missing.
    missingId: {
      id = R.id.appbar;
      // The search covers only rootView's children and their subtrees, so a rootView that is not a
      // ViewGroup finds nothing and appbar, the first id tried, is reported.
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_box;
      ShapeRelativeLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthDay;
      TextView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.birth_day_box;
      ShapeRelativeLayout birthDayBox = ViewBindings.findChildViewById(rootView, id);
      if (birthDayBox == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_box;
      ShapeRelativeLayout genderBox = ViewBindings.findChildViewById(rootView, id);
      if (genderBox == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ShapeLinearLayout moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      ShapeRelativeLayout phoneBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_box;
      ShapeRelativeLayout userNameBox = ViewBindings.findChildViewById(rootView, id);
      if (userNameBox == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.wechatBox;
      ShapeRelativeLayout wechatBox = ViewBindings.findChildViewById(rootView, id);
      if (wechatBox == null) {
        break missingId;
      }

      id = R.id.wechat_state;
      TextView wechatState = ViewBindings.findChildViewById(rootView, id);
      if (wechatState == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((RelativeLayout) rootView, appbar, avatar, avatarBox, back,
          birthDay, birthDayBox, gender, genderBox, moreMenu, phoneBox, statusbar, userName,
          userNameBox, userPhone, wechatBox, wechatState);
    }
    // Reached only through a break, so id is the first missing view in lookup order; if both
    // gender and wechatState are absent, gender is reported because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the form
    // package:id/entry, for example "Missing required view with ID: com.pribedor.kino:id/avatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
