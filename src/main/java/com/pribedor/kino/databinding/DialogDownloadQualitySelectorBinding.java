/*
 * Binds the download-quality selector dialog layout and exposes a close icon and the qualityList
 * RecyclerView. Its root is a plain LinearLayout rather than a shape layout, so getRoot returns
 * that type. inflate defers to bind, which requires both children and throws, naming the first
 * missing ID.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class DialogDownloadQualitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView qualityList;

  private DialogDownloadQualitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView qualityList) {
    this.rootView = rootView;
    this.close = close;
    this.qualityList = qualityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadQualitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadQualitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_quality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadQualitySelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If close is missing, the lookup for quality_list never runs and close is the ID reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.quality_list;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root in the layout is not a LinearLayout.
      return new DialogDownloadQualitySelectorBinding((LinearLayout) rootView, close, qualityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
