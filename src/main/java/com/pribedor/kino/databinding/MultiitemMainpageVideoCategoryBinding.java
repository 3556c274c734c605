/*
 * Binds the multiitem_mainpage_video_category layout, a ShapeLinearLayout root that must contain a
 * RecyclerView with id categorys. inflate builds the tree and calls bind. bind looks that child up
 * and either returns the binding or throws a NullPointerException naming the missing id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class MultiitemMainpageVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView categorys;

  private MultiitemMainpageVideoCategoryBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView categorys) {
    this.rootView = rootView;
    this.categorys = categorys;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself always returns the root unattached; attaching, if asked for, happens next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.multiitem_mainpage_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageVideoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means categorys was not found, so the message
    // names that id.
    missingId: {
      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout; any other root type throws ClassCastException.
      return new MultiitemMainpageVideoCategoryBinding((ShapeLinearLayout) rootView, categorys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
