/*
 * Resolves the douban_num text view, the imageView and the title text view of an
 * item_home_hot_videos view into final fields. Its child set and lookup order match the douyin
 * item binding, but it inflates its own layout resource, so the two layouts can change
 * independently. bind is the only step that checks the view tree; the inflate overloads just
 * create the root and, when asked, add it to the parent before binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

/**
 * Binding for item_home_hot_videos, one poster in the home page hot videos row.
 */
public final class ItemHomeHotVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doubanNum;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ItemHomeHotVideosBinding(@NonNull LinearLayout rootView, @NonNull TextView doubanNum,
      @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.doubanNum = doubanNum;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which suits a view that is
    // given a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_videos, parent, false);
    if (attachToParent) {
      // The root is added only after inflation and before bind, so a non-null parent is required
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.douban_num;
      TextView doubanNum = ViewBindings.findChildViewById(rootView, id);
      if (doubanNum == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeHotVideosBinding((LinearLayout) rootView, doubanNum, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
