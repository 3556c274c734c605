/*
 * Wraps a tree inflated from page_wakalatqi_members, exposing its header totals, list, empty-state
 * layout and navigation views as typed fields. The inflate methods inflate the layout and pass it
 * to bind. bind finds each child by id in a fixed order and throws at the first one that is
 * missing. The root is a LinearLayout, and emptyLayout is a separate child, not the root.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageWakalatqiMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  /**
   * Unlike the other StatefulLayout pages, this is a child found by id, so it is a different view
   * from getRoot.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout top;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalMembers;

  private PageWakalatqiMembersBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull ShapeLinearLayout back, @NonNull StatefulLayout emptyLayout,
      @NonNull LinearLayout header, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusbar, @NonNull ShapeLinearLayout top,
      @NonNull TextView totalIncome, @NonNull TextView totalMembers) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.top = top;
    this.totalIncome = totalIncome;
    this.totalMembers = totalMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attaching; the caller adds getRoot itself.
   */
  @NonNull
  public static PageWakalatqiMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWakalatqiMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attaching happens below only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_wakalatqi_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWakalatqiMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: any null lookup breaks out with id set, and the code after the block reports
    // it.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Must be a StatefulLayout below the root; the root itself is not searched, and a view of
      // another class throws ClassCastException on assignment.
      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeLinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total_income;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      // Last required lookup; passing it means all nine constructor arguments are non-null.
      id = R.id.total_members;
      TextView totalMembers = ViewBindings.findChildViewById(rootView, id);
      if (totalMembers == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new PageWakalatqiMembersBinding((LinearLayout) rootView, appbar, back, emptyLayout,
          header, recyclerView, statusbar, top, totalIncome, totalMembers);
    }
    // id is the first view found missing; getResourceName turns it into package:type/entry form,
    // so a missing header yields a name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
