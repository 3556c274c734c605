/*
 * Binds the title ShapeTextView and vip_tag ImageView of the item_playpage_episode_list_dialog
 * layout under a ShapeRelativeLayout root. inflate creates the tree and passes its root to bind,
 * which checks title before vip_tag and throws a NullPointerException naming the first missing id,
 * so an instance always holds both views.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemPlaypageEpisodeListDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final ImageView vipTag;

  private ItemPlaypageEpisodeListDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView title, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.title = title;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaypageEpisodeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaypageEpisodeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_playpage_episode_list_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaypageEpisodeListDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeRelativeLayout.
      return new ItemPlaypageEpisodeListDialogBinding((ShapeRelativeLayout) rootView, title, vipTag);
    }
    // getResourceName turns the int id back into its package:id/name string, ending in id/vip_tag
    // when title was found but vip_tag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
