/*
 * Binds the multiitem_mainpage_continue_play layout, a RelativeLayout root with four children
 * found by id. It also exposes an item field that is the root itself. inflate builds the tree and
 * calls bind, which checks the ids in order and throws on the first one missing.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class MultiitemMainpageContinuePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView continuePlay;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, so item and getRoot always return one view.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  private MultiitemMainpageContinuePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView continuePlay, @NonNull TextView episodeLabel,
      @NonNull ImageView image, @NonNull RelativeLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.episodeLabel = episodeLabel;
    this.image = image;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageContinuePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageContinuePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout root; attaching, when requested, is a
    // separate addView.
    View root = inflater.inflate(R.layout.multiitem_mainpage_continue_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageContinuePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run continuePlay, episode_label, image, name; a break leaves id set to the first
    // missing one, so a missing image is reported before a missing name.
    missingId: {
      id = R.id.continuePlay;
      ShapeTextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.episode_label;
      TextView episodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (episodeLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast needs no id and cannot break the block, though it throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MultiitemMainpageContinuePlayBinding((RelativeLayout) rootView, continuePlay,
          episodeLabel, image, item, name);
    }
    // Only reached after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
