/*
 * Binds the multiitem_mainpage_circular_videos layout: a LinearLayout root holding a RecyclerView
 * and a TextView title. inflate builds the tree and calls bind. bind looks up both children by id
 * and throws if either is absent, so a binding always carries both views.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class MultiitemMainpageCircularVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final TextView middleRecyclerviewTitle;

  private MultiitemMainpageCircularVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView middleRecyclerview, @NonNull TextView middleRecyclerviewTitle) {
    this.rootView = rootView;
    this.middleRecyclerview = middleRecyclerview;
    this.middleRecyclerviewTitle = middleRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemMainpageCircularVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemMainpageCircularVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root; addView attaches
    // it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.multiitem_mainpage_circular_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemMainpageCircularVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The RecyclerView is checked first; if it is missing, the break reports middle_recyclerview
    // and the title is not looked up.
    missingId: {
      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      // The two ids use different styles, middle_recyclerview and middleRecyclerviewTitle, yet
      // both map to camelCase fields; renaming either id in the layout changes this R reference.
      id = R.id.middleRecyclerviewTitle;
      TextView middleRecyclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleRecyclerviewTitle == null) {
        break missingId;
      }

      return new MultiitemMainpageCircularVideosBinding((LinearLayout) rootView, middleRecyclerview,
          middleRecyclerviewTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
