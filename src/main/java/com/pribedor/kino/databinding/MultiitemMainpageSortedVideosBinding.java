/*
 * Holds typed references to the views of the multiitem_mainpage_sorted_videos layout: a
 * LinearLayout root containing three ShapeTextView and ImageView pairs plus a RecyclerView named
 * videos. Either inflate overload builds the view tree from the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and hands all of them to the private
 * constructor. A binding therefore exists only when all seven children were found; the first
 * absent id stops the lookup and is reported by resource name in a NullPointerException.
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

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class MultiitemMainpageSortedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView kinoKatari;

  @NonNull
  public final ImageView kinoKatariArrow;

  @NonNull
  public final ShapeTextView programmaKatari;

  @NonNull
  public final ImageView programmaKatariArrow;

  @NonNull
  public final ShapeTextView tiyatirKatari;

  @NonNull
  public final ImageView tiyatirKatariArrow;

  @NonNull
  public final RecyclerView videos;

  /**
   * Only reachable through bind, which has already checked that every argument is non-null.
   */
  private MultiitemMainpageSortedVideosBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView kinoKatari, @NonNull ImageView kinoKatariArrow,
      @NonNull ShapeTextView programmaKatari, @NonNull ImageView programmaKatariArrow,
      @NonNull ShapeTextView tiyatirKatari, @NonNull ImageView tiyatirKatariArrow,
      @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.kinoKatari = kinoKatari;
    this.kinoKatariArrow = kinoKatariArrow;
    this.programmaKatari = programmaKatari;
    this.programmaKatariArrow = programmaKatariArrow;
    this.tiyatirKatari = tiyatirKatari;
    this.tiyatirKatariArrow = tiyatirKatariArrow;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageSortedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageSortedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done below, so inflate returns the layout's own
    // root rather than the parent; a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.multiitem_mainpage_sorted_videos, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageSortedVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the one that was not found; e.g. if kinoKatari and kinoKatariArrow exist but
    // programmaKatari does not, id equals R.id.programmaKatari at the throw.
    missingId: {
      id = R.id.kinoKatari;
      ShapeTextView kinoKatari = ViewBindings.findChildViewById(rootView, id);
      if (kinoKatari == null) {
        break missingId;
      }

      id = R.id.kinoKatariArrow;
      ImageView kinoKatariArrow = ViewBindings.findChildViewById(rootView, id);
      if (kinoKatariArrow == null) {
        break missingId;
      }

      id = R.id.programmaKatari;
      ShapeTextView programmaKatari = ViewBindings.findChildViewById(rootView, id);
      if (programmaKatari == null) {
        break missingId;
      }

      id = R.id.programmaKatariArrow;
      ImageView programmaKatariArrow = ViewBindings.findChildViewById(rootView, id);
      if (programmaKatariArrow == null) {
        break missingId;
      }

      id = R.id.tiyatirKatari;
      ShapeTextView tiyatirKatari = ViewBindings.findChildViewById(rootView, id);
      if (tiyatirKatari == null) {
        break missingId;
      }

      id = R.id.tiyatirKatariArrow;
      ImageView tiyatirKatariArrow = ViewBindings.findChildViewById(rootView, id);
      if (tiyatirKatariArrow == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all children exist.
      return new MultiitemMainpageSortedVideosBinding((LinearLayout) rootView, kinoKatari,
          kinoKatariArrow, programmaKatari, programmaKatariArrow, tiyatirKatari,
          tiyatirKatariArrow, videos);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
