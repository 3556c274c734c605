/*
 * Inflates the jiguang_login_wechat_button layout, or wraps a view already inflated from it, and
 * gives typed access to its LinearLayout root and the ShapeLinearLayout with id weixin. The
 * one-argument inflate passes a null parent and no attaching to the three-argument form, which
 * inflates and then hands the root to bind for the lookup and the cast.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class JiguangLoginWechatButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout weixin;

  private JiguangLoginWechatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout weixin) {
    this.rootView = rootView;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiguangLoginWechatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiguangLoginWechatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachToRoot stays false; the root is added
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jiguang_login_wechat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiguangLoginWechatButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If weixin is not found among the root's descendants, the break leaves id equal to
    // R.id.weixin, and the code after the block turns it into a resource name for the exception
    // message.
    missingId: {
      id = R.id.weixin;
      ShapeLinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after the child
      // lookup has already succeeded.
      return new JiguangLoginWechatButtonBinding((LinearLayout) rootView, weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
