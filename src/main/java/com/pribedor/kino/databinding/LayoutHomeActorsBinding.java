/*
 * Inflates the layout_home_actors layout, or wraps a view already inflated from it, and gives
 * typed access to its LinearLayout root, a RecyclerView, a LinearLayout and a TextView. bind finds
 * the three children in order and fails with a NullPointerException that names the first id it
 * cannot find.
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

public final class LayoutHomeActorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actors;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView title;

  private LayoutHomeActorsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actors,
      @NonNull LinearLayout more, @NonNull TextView title) {
    this.rootView = rootView;
    this.actors = actors;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it; addView below does the adding and fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_home_actors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is reused as a cursor: if actors is present but more is not, the break
    // happens with id equal to R.id.more, and title is never looked up.
    missingId: {
      id = R.id.actors;
      RecyclerView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutHomeActorsBinding((LinearLayout) rootView, actors, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
