/*
 * Binds the five named children of the item_play_page_bolum layout, including a CardView, an
 * ImageView and a nested RelativeLayout, to public final fields under a RelativeLayout root.
 * inflate creates the view tree and hands its root to bind. bind checks the ids cardView,
 * douban_num, imageView, layout1 and title in that order and throws a NullPointerException naming
 * the first absent one, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class ItemPlayPageBolumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView doubanNum;

  @NonNull
  public final ImageView imageView;

  /**
   * A RelativeLayout found beneath the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView title;

  private ItemPlayPageBolumBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView doubanNum, @NonNull ImageView imageView, @NonNull RelativeLayout layout1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.doubanNum = doubanNum;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayPageBolumBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayPageBolumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_page_bolum, parent, false);
    // The third argument stays false so the inflater only uses parent for layout params; attaching
    // is left to the check below.
    if (attachToParent) {
      // attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayPageBolumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      // A null result only means this id is not under rootView; the break skips the remaining
      // lookups and the construction.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ItemPlayPageBolumBinding((RelativeLayout) rootView, cardView, doubanNum, imageView,
          layout1, title);
    }
    // Converts the numeric id back to a name, for example "com.pribedor.kino:id/douban_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
