/*
 * Wraps the layout_play_page_bolum tree, a LinearLayout root holding a more container, a
 * recyclerView list and a title TextView. The inflate overloads inflate without attaching, add the
 * root to the parent when asked, then hand it to bind. bind checks the three children in order and
 * returns a binding with all references set, or throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutPlayPageBolumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout more;

  /**
   * The list is found by the id recyclerView; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private LayoutPlayPageBolumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayPageBolumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout params and stays outside any hierarchy
    // until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayPageBolumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own LinearLayout, which bind can
    // cast, not the parent.
    View root = inflater.inflate(R.layout.layout_play_page_bolum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayPageBolumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // more is checked first; if both more and title are missing, the message names more.
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout root element; a different root type throws here after
      // all child lookups pass.
      return new LayoutPlayPageBolumBinding((LinearLayout) rootView, more, recyclerView, title);
    }
    // The name comes from the id the failed lookup left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
