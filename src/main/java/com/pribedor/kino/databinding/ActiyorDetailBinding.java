/*
 * Gives typed access to the fourteen required child views of the actiyor_detail layout, held on a
 * RelativeLayout root. Callers either inflate through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root to bind. bind resolves each id in a fixed
 * order, from avatar through videos. The first id it cannot find ends the binding with a
 * NullPointerException that names it. Because the constructor is private, any instance holds a
 * non-null reference for every field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class ActiyorDetailBinding implements ViewBinding {
  /**
   * Private, and returned as a RelativeLayout by getRoot, which is the view to hand to
   * setContentView or a parent container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeImageView back;

  /**
   * Several fields are ShapeTextView rather than TextView. The typed assignment in bind throws a
   * ClassCastException if the layout declares a different class for the id.
   */
  @NonNull
  public final ShapeTextView birthDay;

  @NonNull
  public final ShapeTextView birthOrigin;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final ShapeTextView description;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeTextView galaxy;

  @NonNull
  public final TextView movieCount;

  @NonNull
  public final ShapeTextView nameTv;

  @NonNull
  public final ShapeTextView occupation;

  /**
   * Uses StatusBarView from the common widgets package, which the layout must declare for the
   * statusbar id.
   */
  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final RelativeLayout titleBox;

  @NonNull
  public final RecyclerView videos;

  private ActiyorDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ShapeImageView back, @NonNull ShapeTextView birthDay,
      @NonNull ShapeTextView birthOrigin, @NonNull LinearLayout descContainer,
      @NonNull ShapeTextView description, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeTextView galaxy, @NonNull TextView movieCount, @NonNull ShapeTextView nameTv,
      @NonNull ShapeTextView occupation, @NonNull StatusBarView statusbar,
      @NonNull RelativeLayout titleBox, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.birthDay = birthDay;
    this.birthOrigin = birthOrigin;
    this.descContainer = descContainer;
    this.description = description;
    this.emptyLayout = emptyLayout;
    this.galaxy = galaxy;
    this.movieCount = movieCount;
    this.nameTv = nameTv;
    this.occupation = occupation;
    this.statusbar = statusbar;
    this.titleBox = titleBox;
    this.videos = videos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiyorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiyorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately by
    // addView, so a true attachToParent also needs a non-null parent.
    View root = inflater.inflate(R.layout.actiyor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiyorDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so once control breaks out of the labeled block, id is the
    // first id that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup searches inside rootView's children. A null result skips every later lookup
      // and jumps straight to the error path.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The resource id is birth_day while the field is birthDay. If this view is absent, the
      // message ends in id/birth_day.
      id = R.id.birth_day;
      ShapeTextView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.birth_origin;
      ShapeTextView birthOrigin = ViewBindings.findChildViewById(rootView, id);
      if (birthOrigin == null) {
        break missingId;
      }

      id = R.id.descContainer;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.description;
      ShapeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.galaxy;
      ShapeTextView galaxy = ViewBindings.findChildViewById(rootView, id);
      if (galaxy == null) {
        break missingId;
      }

      id = R.id.movieCount;
      TextView movieCount = ViewBindings.findChildViewById(rootView, id);
      if (movieCount == null) {
        break missingId;
      }

      id = R.id.name_tv;
      ShapeTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.occupation;
      ShapeTextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title_box;
      RelativeLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root fails here even when
      // all fourteen children were found.
      return new ActiyorDetailBinding((RelativeLayout) rootView, avatar, back, birthDay,
          birthOrigin, descContainer, description, emptyLayout, galaxy, movieCount, nameTv,
          occupation, statusbar, titleBox, videos);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
