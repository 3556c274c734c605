/*
 * Binds the dialog_login layout's fifteen child views to typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds every child by id and builds the binding only once all of them are present. The
 * root must be a RelativeLayout.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pribedor.kino.R;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the private constructor. Only bind calls
   * that constructor, and only after a non-null lookup for each view, so no field of a built
   * binding is null.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconVerify;

  @NonNull
  public final ShapeLinearLayout login;

  @NonNull
  public final ShapeLinearLayout loginToWechat;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final ShapeRelativeLayout phone;

  @NonNull
  public final ShapeRelativeLayout sendCode;

  @NonNull
  public final TextView sendCodeTitle;

  @NonNull
  public final ShapeEditText tel;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final ImageView titlePribedor;

  @NonNull
  public final PorterShapeImageView topBg;

  @NonNull
  public final ShapeEditText verifyCode;

  @NonNull
  public final ImageView verifyCodeIcon;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  /**
   * Stores its arguments without checking them and relies on bind's null checks; being private
   * keeps bind as the only way in.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView iconVerify, @NonNull ShapeLinearLayout login,
      @NonNull ShapeLinearLayout loginToWechat, @NonNull ImageView mobileIcon,
      @NonNull ShapeRelativeLayout phone, @NonNull ShapeRelativeLayout sendCode,
      @NonNull TextView sendCodeTitle, @NonNull ShapeEditText tel, @NonNull TextView titleLogin,
      @NonNull ImageView titlePribedor, @NonNull PorterShapeImageView topBg,
      @NonNull ShapeEditText verifyCode, @NonNull ImageView verifyCodeIcon,
      @NonNull LinearLayout verifyCodeLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconVerify = iconVerify;
    this.login = login;
    this.loginToWechat = loginToWechat;
    this.mobileIcon = mobileIcon;
    this.phone = phone;
    this.sendCode = sendCode;
    this.sendCodeTitle = sendCodeTitle;
    this.tel = tel;
    this.titleLogin = titleLogin;
    this.titlePribedor = titlePribedor;
    this.topBg = topBg;
    this.verifyCode = verifyCode;
    this.verifyCodeIcon = verifyCodeIcon;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  /**
   * Returns the root already typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is not attached anywhere.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. With null, inflation succeeds but
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without attaching it, so the attach decision stays with this method.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls to the error path with id
    // still holding the failed lookup's id. For example, if checkbox and icon_verify are found but
    // login is not, id equals R.id.login when control leaves.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon_verify;
      ImageView iconVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconVerify == null) {
        break missingId;
      }

      id = R.id.login;
      ShapeLinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_to_wechat;
      ShapeLinearLayout loginToWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginToWechat == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.phone;
      ShapeRelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_code;
      ShapeRelativeLayout sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.send_code_title;
      TextView sendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTitle == null) {
        break missingId;
      }

      id = R.id.tel;
      ShapeEditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.title_login;
      TextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.title_pribedor;
      ImageView titlePribedor = ViewBindings.findChildViewById(rootView, id);
      if (titlePribedor == null) {
        break missingId;
      }

      id = R.id.top_bg;
      PorterShapeImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.verify_code;
      ShapeEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verify_code_icon;
      ImageView verifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      LinearLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      // The cast is the last check made, so a non-RelativeLayout root throws ClassCastException
      // only after all fifteen views are found.
      return new DialogLoginBinding((RelativeLayout) rootView, checkbox, iconVerify, login,
          loginToWechat, mobileIcon, phone, sendCode, sendCodeTitle, tel, titleLogin, titlePribedor,
          topBg, verifyCode, verifyCodeIcon, verifyCodeLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
