/*
 * Binds the item_downloading_page layout: a RelativeLayout root with a delete box and icon, a
 * download container, percent and state texts, an episode count, an image, a name, a progress bar
 * and a quality label. Both inflate overloads end in bind, which resolves all ten children by id
 * in field order. On the first absent id, bind throws a NullPointerException carrying that id's
 * resource name; otherwise it returns one binding holding every view.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.night.ShapeTextViewNight;
import com.pribedor.kino.R;

public final class ItemDownloadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeRelativeLayout, so the view at del_box must be that class, or its assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout delBox;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final TextView downloadingStatePercent;

  @NonNull
  public final TextView downloadingStateText;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ShapeTextViewNight comes from the common widgets package. As with every field here, the
   * generic lookup result is cast on assignment, so a mismatched view class at qualityText fails
   * at that point.
   */
  @NonNull
  public final ShapeTextViewNight qualityText;

  private ItemDownloadingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout delBox, @NonNull ImageView delIv,
      @NonNull LinearLayout downloadContainer, @NonNull TextView downloadingStatePercent,
      @NonNull TextView downloadingStateText, @NonNull TextView episodeCount,
      @NonNull ImageView imageView, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull ShapeTextViewNight qualityText) {
    this.rootView = rootView;
    this.delBox = delBox;
    this.delIv = delIv;
    this.downloadContainer = downloadContainer;
    this.downloadingStatePercent = downloadingStatePercent;
    this.downloadingStateText = downloadingStateText;
    this.episodeCount = episodeCount;
    this.imageView = imageView;
    this.name = name;
    this.progressBar = progressBar;
    this.qualityText = qualityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_downloading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in field order, and one null ends the whole block, so later ids are never
    // checked. If del_box is absent, the message reads "Missing required view with ID:
    // com.pribedor.kino:id/del_box" even when others are missing too. All ids are searched below
    // the root only.
    missingId: {
      id = R.id.del_box;
      ShapeRelativeLayout delBox = ViewBindings.findChildViewById(rootView, id);
      if (delBox == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.downloadContainer;
      LinearLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloadingStatePercent;
      TextView downloadingStatePercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadingStatePercent == null) {
        break missingId;
      }

      id = R.id.downloadingStateText;
      TextView downloadingStateText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingStateText == null) {
        break missingId;
      }

      id = R.id.episodeCount;
      TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qualityText;
      ShapeTextViewNight qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast to RelativeLayout comes
      // last, so a wrong root type gives a ClassCastException rather than a missing-view error.
      return new ItemDownloadingPageBinding((RelativeLayout) rootView, delBox, delIv,
          downloadContainer, downloadingStatePercent, downloadingStateText, episodeCount, imageView,
          name, progressBar, qualityText);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
