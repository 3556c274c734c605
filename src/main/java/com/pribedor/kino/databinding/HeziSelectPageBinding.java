/*
 * Holds typed references to the buy_history view, the emptyLayout StatefulLayout and the
 * refreshLayout SmartRefreshLayout inside the hezi_select_page layout, whose root must be a
 * LinearLayout. A caller can inflate the layout through one of the inflate overloads, which end in
 * bind, or pass an already inflated view to bind directly. Either way, bind resolves all three
 * children once, and the fields then stay fixed for the life of the binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.pribedor.kino.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hezi_select_page, the box list screen; its recyclerView is looked up by
 * BaseListActivity, not through this class.
 */
public final class HeziSelectPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buyHistory;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HeziSelectPageBinding(@NonNull LinearLayout rootView, @NonNull View buyHistory,
      @NonNull StatefulLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.buyHistory = buyHistory;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeziSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeziSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed against it. Attaching is
    // left to the next step, so a caller that asks for attachToParent must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.hezi_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeziSelectPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the first missing child. The lookups run in the order buy_history, emptyLayout,
    // refreshLayout, and the String named missingId below does not clash with the label, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.buy_history;
      View buyHistory = ViewBindings.findChildViewById(rootView, id);
      if (buyHistory == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HeziSelectPageBinding((LinearLayout) rootView, buyHistory, emptyLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
