/*
 * Binds the multiitem_mainpage_video_list layout, a LinearLayout root whose only required child,
 * video, is wrapped in a nested LayoutHomeCommonBinding. inflate builds the tree and calls bind.
 * bind finds video by id and passes the binding of its children on to
 * LayoutHomeCommonBinding.bind.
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

import com.pribedor.kino.R;

public final class MultiitemMainpageVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the views inside video are reached through it.
   */
  @NonNull
  public final LayoutHomeCommonBinding video;

  private MultiitemMainpageVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomeCommonBinding video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; a non-null parent only shapes its LayoutParams, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multiitem_mainpage_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      // Looked up as a plain View so that the nested binding can check its own children.
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      LayoutHomeCommonBinding binding_video = LayoutHomeCommonBinding.bind(video);

      // Root is cast to LinearLayout, throwing ClassCastException for any other type.
      return new MultiitemMainpageVideoListBinding((LinearLayout) rootView, binding_video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
