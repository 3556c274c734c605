/*
 * Binds the ads_video_player layout to nine typed child views under a RelativeLayout root.
 * inflate() creates the tree and delegates to bind(), which resolves every child by id in a fixed
 * order. The first child that cannot be found aborts the whole binding with a NullPointerException
 * naming that id, so callers never get a binding with null fields. The constructor is private, so
 * bind() is the only way an instance is made, and only after all nine lookups succeed.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class AdsVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsDuration;

  @NonNull
  public final TextView adsDuration1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ShapeView timeLine;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ShapeTextView viewDetailButton;

  /**
   * Parameter order must match the argument order at the single call in bind(). Several parameters
   * share a type, so a swap would compile and silently mis-wire views.
   */
  private AdsVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView adsDuration,
      @NonNull TextView adsDuration1, @NonNull ImageView back, @NonNull TextView close,
      @NonNull ImageView loading, @NonNull FrameLayout surfaceContainer,
      @NonNull ShapeView timeLine, @NonNull LinearLayout topBar,
      @NonNull ShapeTextView viewDetailButton) {
    this.rootView = rootView;
    this.adsDuration = adsDuration;
    this.adsDuration1 = adsDuration1;
    this.back = back;
    this.close = close;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
    this.timeLine = timeLine;
    this.topBar = topBar;
    this.viewDetailButton = viewDetailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root in XML are not applied by this
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflation from attaching. The explicit addView below is the only attach,
    // which avoids adding the view twice.
    View root = inflater.inflate(R.layout.ads_video_player, parent, false);
    if (attachToParent) {
      // attachToParent=true with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. That way the error path after the
      // labelled block knows which view was absent.
      id = R.id.ads_duration;
      // The lookup's return type comes from the declared variable. If the layout holds a different
      // view class under this id, the assignment throws a ClassCastException rather than taking
      // the null branch.
      TextView adsDuration = ViewBindings.findChildViewById(rootView, id);
      if (adsDuration == null) {
        break missingId;
      }

      id = R.id.ads_duration1;
      TextView adsDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (adsDuration1 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.time_line;
      // ShapeView and ShapeTextView come from the com.hjq.shape library. The layout must declare
      // these exact classes for the casts to hold.
      ShapeView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_detail_button;
      ShapeTextView viewDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailButton == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new AdsVideoPlayerBinding((RelativeLayout) rootView, adsDuration, adsDuration1, back,
          close, loading, surfaceContainer, timeLine, topBar, viewDetailButton);
    }
    // Control lands here only via break. id then holds the first id whose view was missing, for
    // example R.id.close if the first four lookups found adsDuration, adsDuration1 and back but
    // not close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
