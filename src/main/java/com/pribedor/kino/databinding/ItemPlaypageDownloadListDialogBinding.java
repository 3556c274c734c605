/*
 * Gives typed access to the six child views of the item_playpage_download_list_dialog layout: four
 * ImageViews, a CircleProgressBar and a ShapeTextView, under a ShapeRelativeLayout root. Both
 * inflate overloads end in bind, which fetches the ids in declaration order and aborts on the
 * first missing one with a NullPointerException carrying its resource name. Construction is
 * private, so every instance has all six references set and none of them change afterwards.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ItemPlaypageDownloadListDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own type, so callers need no cast to use ShapeRelativeLayout
   * features.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView downloadCompletedIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ImageView resumeDownloadIcon;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final ImageView waitDownloadIcon;

  private ItemPlaypageDownloadListDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView downloadCompletedIcon, @NonNull ImageView downloadIcon,
      @NonNull CircleProgressBar progressBar, @NonNull ImageView resumeDownloadIcon,
      @NonNull ShapeTextView title, @NonNull ImageView waitDownloadIcon) {
    this.rootView = rootView;
    this.downloadCompletedIcon = downloadCompletedIcon;
    this.downloadIcon = downloadIcon;
    this.progressBar = progressBar;
    this.resumeDownloadIcon = resumeDownloadIcon;
    this.title = title;
    this.waitDownloadIcon = waitDownloadIcon;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaypageDownloadListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaypageDownloadListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params through parent
    // without adding it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.item_playpage_download_list_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaypageDownloadListDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.downloadCompletedIcon;
      ImageView downloadCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompletedIcon == null) {
        // A null here skips every later lookup; with downloadCompletedIcon and waitDownloadIcon
        // both absent, only downloadCompletedIcon is named.
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resumeDownloadIcon;
      ImageView resumeDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeDownloadIcon == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitDownloadIcon;
      ImageView waitDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitDownloadIcon == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShapeRelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemPlaypageDownloadListDialogBinding((ShapeRelativeLayout) rootView,
          downloadCompletedIcon, downloadIcon, progressBar, resumeDownloadIcon, title,
          waitDownloadIcon);
    }
    // Yields "com.pribedor.kino:id/progressBar" when the progress bar is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
