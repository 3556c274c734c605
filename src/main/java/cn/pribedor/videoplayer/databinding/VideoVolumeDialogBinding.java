/*
 * Provides typed references to the video_volume_dialog layout's content container, icon and
 * progress bar under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * resolves the three children in order. The binding is constructed only if all three exist;
 * otherwise bind throws with the resource name of the first absent id.
 */
package cn.pribedor.videoplayer.databinding;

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

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class VideoVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ImageView videoVolumeIcon;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the root returned here is the layout's own LinearLayout;
    // adding it to the parent afterwards keeps that true while still letting a true flag attach
    // it.
    View root = inflater.inflate(R.layout.video_volume_dialog, parent, false);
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

  private VideoVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout content, @NonNull ImageView videoVolumeIcon,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.videoVolumeIcon = videoVolumeIcon;
    this.volumeProgressbar = volumeProgressbar;
  }

  @NonNull
  public static VideoVolumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // content is looked up first, so if it and the icon are both absent the message names content.
    missingId: {
      id = R.id.content;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.video_volume_icon;
      ImageView videoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type, even when all three children were found.
      return new VideoVolumeDialogBinding((LinearLayout) rootView, content, videoVolumeIcon,
          volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
