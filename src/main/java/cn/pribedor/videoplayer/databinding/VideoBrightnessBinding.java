/*
 * Wraps the video_brightness layout so callers get typed references to its progress bar and
 * content container instead of looking views up by id. Both inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child and builds the immutable binding,
 * or throws naming the first absent id. bind can also be called directly on a root that is already
 * inflated.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class VideoBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar brightnessProgressbar;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout parameters without
    // adding the view, and the root returned is the layout's own LinearLayout. Adding happens
    // below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.video_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VideoBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar brightnessProgressbar, @NonNull ShapeLinearLayout content) {
    this.rootView = rootView;
    this.brightnessProgressbar = brightnessProgressbar;
    this.content = content;
  }

  @NonNull
  public static VideoBrightnessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block and skips the constructor; id always
    // holds the id last tried, which the message below reports.
    missingId: {
      id = R.id.brightness_progressbar;
      ProgressBar brightnessProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.content;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new VideoBrightnessBinding((LinearLayout) rootView, brightnessProgressbar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
