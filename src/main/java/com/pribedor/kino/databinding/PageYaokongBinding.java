/*
 * Binds the fifteen child views of the page_yaokong layout to final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every child ID in a fixed order and calls the private constructor
 * only after all of them are found, so a returned object has every field set. A missing child
 * stops binding with a NullPointerException that names the first absent ID, and a root that is not
 * a ShapeLinearLayout fails at the cast.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

/**
 * A view binding for the page_yaokong layout.
 *
 * <p>Views are available directly as fields.
 */
public final class PageYaokongBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast in bind, so the
   * layout's root element must be a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView current;

  @NonNull
  public final View down;

  @NonNull
  public final View left;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final View ok;

  @NonNull
  public final ImageView powerOff;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final View right;

  @NonNull
  public final TextView total;

  @NonNull
  public final View up;

  @NonNull
  public final View volumeDown;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final View volumeToggle;

  @NonNull
  public final View volumeUp;

  /**
   * Private, so instances come only from bind, which reaches this call only once it holds a
   * non-null view for every argument.
   */
  private PageYaokongBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView current, @NonNull View down, @NonNull View left, @NonNull ImageView mute,
      @NonNull View ok, @NonNull ImageView powerOff, @NonNull SeekBar progress, @NonNull View right,
      @NonNull TextView total, @NonNull View up, @NonNull View volumeDown,
      @NonNull LinearLayout volumeLayout, @NonNull View volumeToggle, @NonNull View volumeUp) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.down = down;
    this.left = left;
    this.mute = mute;
    this.ok = ok;
    this.powerOff = powerOff;
    this.progress = progress;
    this.right = right;
    this.total = total;
    this.up = up;
    this.volumeDown = volumeDown;
    this.volumeLayout = volumeLayout;
    this.volumeToggle = volumeToggle;
    this.volumeUp = volumeUp;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static PageYaokongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYaokongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater still builds layout
    // params from it, while attaching happens below only on request; a true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.page_yaokong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a break leaves the block, id still
   * holds the ID that was not found; lookups run in the same order as the field declarations.
   */
  @NonNull
  public static PageYaokongBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView and returns null when none has the ID;
      // a view found with the wrong type fails at this typed assignment with a ClassCastException
      // instead of being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.down;
      View down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.powerOff;
      ImageView powerOff = ViewBindings.findChildViewById(rootView, id);
      if (powerOff == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.up;
      View up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.volume_down;
      View volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volume_toggle;
      View volumeToggle = ViewBindings.findChildViewById(rootView, id);
      if (volumeToggle == null) {
        break missingId;
      }

      id = R.id.volume_up;
      View volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // inflated root is some other view type.
      return new PageYaokongBinding((ShapeLinearLayout) rootView, back, current, down, left, mute,
          ok, powerOff, progress, right, total, up, volumeDown, volumeLayout, volumeToggle,
          volumeUp);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message;
    // for example, if back is found but current is not, id still equals R.id.current and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
