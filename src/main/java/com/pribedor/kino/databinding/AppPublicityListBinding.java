/*
 * Binds one app_publicity_list item, a CardView holding a poster image, a save label and a title,
 * to typed final fields. inflate builds the card and passes it to bind. bind finds the three
 * children in order and either returns the binding or throws, naming the first absent id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class AppPublicityListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView posterIv;

  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final ShapeTextView title;

  private AppPublicityListBinding(@NonNull CardView rootView, @NonNull ImageView posterIv,
      @NonNull ShapeTextView save, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.posterIv = posterIv;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPublicityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPublicityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is never attached during inflation, so root is the card itself; it is added to
    // parent afterwards only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_publicity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPublicityListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means id is the view just looked up and not found, e.g. save
    // when poster_iv exists but save does not.
    missingId: {
      id = R.id.poster_iv;
      ImageView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.save;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppPublicityListBinding((CardView) rootView, posterIv, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
