/*
 * Binds the multiitem_mainpage_video_type layout, a ShapeRelativeLayout root holding one
 * RecyclerView with id categorys. inflate builds the tree and passes its root to bind. bind either
 * finds categorys and builds the binding or throws a NullPointerException naming the missing id.
 * It matches the video category binding except for its root type.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.kino.R;

public final class MultiitemMainpageVideoTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView categorys;

  private MultiitemMainpageVideoTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView categorys) {
    this.rootView = rootView;
    this.categorys = categorys;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.multiitem_mainpage_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageVideoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the message after a break names categorys.
      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ShapeRelativeLayout.
      return new MultiitemMainpageVideoTypeBinding((ShapeRelativeLayout) rootView, categorys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
