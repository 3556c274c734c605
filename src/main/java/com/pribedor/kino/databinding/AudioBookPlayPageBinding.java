/*
 * Binds the views of the audio_book_play_page layout, a RelativeLayout root, to typed final
 * fields. These are an app bar with a back button and status bar, a cover container with poster,
 * title, episode and stars labels, play controls, a SeekBar with current and total labels, and the
 * favorateIcon and kisimliri images. The inflate overloads create the tree and hand it to bind,
 * which performs sixteen lookups in a fixed order. bind returns a binding only when all of them
 * succeed; otherwise it throws, naming the first missing id. The fields are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class AudioBookPlayPageBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns the concrete root type; it is the view that all
   * lookups in bind search under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final ImageView favorateIcon;

  @NonNull
  public final ImageView kisimliri;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPre;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView stars;

  @NonNull
  public final ImageView start;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set exactly
   * once and never null.
   */
  private AudioBookPlayPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull LinearLayout coverContainer, @NonNull TextView current,
      @NonNull TextView episodeLabel, @NonNull ImageView favorateIcon, @NonNull ImageView kisimliri,
      @NonNull ImageView playNext, @NonNull ImageView playPre, @NonNull ImageView poster,
      @NonNull SeekBar progress, @NonNull TextView stars, @NonNull ImageView start,
      @NonNull StatusBarView statusbar, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.coverContainer = coverContainer;
    this.current = current;
    this.episodeLabel = episodeLabel;
    this.favorateIcon = favorateIcon;
    this.kisimliri = kisimliri;
    this.playNext = playNext;
    this.playPre = playPre;
    this.poster = poster;
    this.progress = progress;
    this.stars = stars;
    this.start = start;
    this.statusbar = statusbar;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBookPlayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBookPlayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through inflate, keeping root as the
    // RelativeLayout itself for bind's cast; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.audio_book_play_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBookPlayPageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and lands at the exception; since id is
    // assigned just before each lookup, it names the first view missing in this order, e.g.
    // current when appbar, back and coverContainer were found.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      LinearLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.episodeLabel;
      TextView episodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (episodeLabel == null) {
        break missingId;
      }

      id = R.id.favorateIcon;
      ImageView favorateIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorateIcon == null) {
        break missingId;
      }

      id = R.id.kisimliri;
      ImageView kisimliri = ViewBindings.findChildViewById(rootView, id);
      if (kisimliri == null) {
        break missingId;
      }

      id = R.id.playNext;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.playPre;
      ImageView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stars;
      TextView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new AudioBookPlayPageBinding((RelativeLayout) rootView, appbar, back, coverContainer,
          current, episodeLabel, favorateIcon, kisimliri, playNext, playPre, poster, progress,
          stars, start, statusbar, title, total);
    }
    // Turns the numeric id into its resource name, such as package:id/progress, for the message of
    // the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
