/*
 * Binds the stf_template layout for the case where its contents are merged into an existing
 * parent. inflate adds the layout's children directly to parent, then runs bind on that parent.
 * bind finds each of the six child views by id and throws, naming the first one missing. Unlike
 * the other bindings, the root is the parent itself, typed as a plain View.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.R;

public final class StfTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final ShapeTextView stCustomerServiceButton;

  @NonNull
  public final ImageView stImage;

  @NonNull
  public final TextView stMessage;

  @NonNull
  public final ImageView stProgress;

  private StfTemplateBinding(@NonNull View rootView, @NonNull TextView stButton,
      @NonNull LinearLayout stContainer, @NonNull ShapeTextView stCustomerServiceButton,
      @NonNull ImageView stImage, @NonNull TextView stMessage, @NonNull ImageView stProgress) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stCustomerServiceButton = stCustomerServiceButton;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StfTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's contents go straight into it. There is no inflate
    // overload here without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the inflated children become parent's own
    // children. For that reason bind is called on parent, not on the value inflate returns.
    inflater.inflate(R.layout.stf_template, parent);
    return bind(parent);
  }

  @NonNull
  public static StfTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and the first null leaves the block. Example: if stImage and
      // stProgress are both absent, the message names stImage only.
      id = R.id.stButton;
      TextView stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = ViewBindings.findChildViewById(rootView, id);
      if (stContainer == null) {
        break missingId;
      }

      id = R.id.stCustomerServiceButton;
      ShapeTextView stCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (stCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.stImage;
      ImageView stImage = ViewBindings.findChildViewById(rootView, id);
      if (stImage == null) {
        break missingId;
      }

      id = R.id.stMessage;
      TextView stMessage = ViewBindings.findChildViewById(rootView, id);
      if (stMessage == null) {
        break missingId;
      }

      id = R.id.stProgress;
      ImageView stProgress = ViewBindings.findChildViewById(rootView, id);
      if (stProgress == null) {
        break missingId;
      }

      return new StfTemplateBinding(rootView, stButton, stContainer, stCustomerServiceButton,
          stImage, stMessage, stProgress);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
