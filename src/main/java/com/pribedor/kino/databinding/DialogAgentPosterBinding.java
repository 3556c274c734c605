/*
 * Binds the agent poster dialog layout: a LinearLayout root with a closeDialog image, a
 * posterImage, a posterLoading progress bar and a savePoster button. Every binding is created
 * through bind, which requires all four views and casts the root. Code holding a binding can
 * therefore use every field without null checks.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogAgentPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar posterLoading;

  @NonNull
  public final ShapeTextView savePoster;

  private DialogAgentPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull ImageView posterImage, @NonNull ProgressBar posterLoading,
      @NonNull ShapeTextView savePoster) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.posterImage = posterImage;
    this.posterLoading = posterLoading;
    this.savePoster = savePoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating into parent without attaching gives the root parent-based layout params, which the
   * later addView uses. Returning bind(root) means the binding wraps dialog_agent_poster's root
   * even when it is attached.
   */
  @NonNull
  public static DialogAgentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentPosterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups go closeDialog, posterImage, posterLoading, savePoster. If posterLoading is missing,
    // id still holds R.id.posterLoading when the break fires, and savePoster is never searched.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.posterLoading;
      ProgressBar posterLoading = ViewBindings.findChildViewById(rootView, id);
      if (posterLoading == null) {
        break missingId;
      }

      id = R.id.savePoster;
      ShapeTextView savePoster = ViewBindings.findChildViewById(rootView, id);
      if (savePoster == null) {
        break missingId;
      }

      return new DialogAgentPosterBinding((LinearLayout) rootView, closeDialog, posterImage,
          posterLoading, savePoster);
    }
    // The exception type is NullPointerException, so callers handling missing views must catch
    // that rather than a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
