/*
 * Gives typed access to the page_home_new layout, whose root is a RelativeLayout. inflate inflates
 * the layout and passes its root to bind. bind looks up each child ID in a fixed order and either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first ID it could not find. A built instance therefore holds a non-null, final reference for
 * every child it exposes.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageHomeNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ImageView qiandao;

  @NonNull
  public final TextView qiandaoBadge;

  @NonNull
  public final ConstraintLayout qiandaoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout search;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  private PageHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull StatefulLayout emptyLayout,
      @NonNull ImageView qiandao, @NonNull TextView qiandaoBadge,
      @NonNull ConstraintLayout qiandaoLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeLinearLayout search,
      @NonNull StatusBarView statusbar, @NonNull ImageView titleImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.qiandao = qiandao;
    this.qiandaoBadge = qiandaoBadge;
    this.qiandaoLayout = qiandaoLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.statusbar = statusbar;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns the layout root itself rather
    // than parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.page_home_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is added before bind, so if bind throws, it is already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break from this labeled block jumps straight to the throw after it, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.qiandao;
      // The ID constants mix styles (qiandao_badge beside qiandaoLayout); each must match the
      // layout's android:id exactly, or this lookup returns null and bind throws.
      ImageView qiandao = ViewBindings.findChildViewById(rootView, id);
      if (qiandao == null) {
        break missingId;
      }

      id = R.id.qiandao_badge;
      TextView qiandaoBadge = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoBadge == null) {
        break missingId;
      }

      id = R.id.qiandaoLayout;
      ConstraintLayout qiandaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ShapeLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the layout root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown instead.
      return new PageHomeNewBinding((RelativeLayout) rootView, emptyLayout, qiandao, qiandaoBadge,
          qiandaoLayout, recyclerView, refreshLayout, search, statusbar, titleImage, titleText);
    }
    // Lookups run in declaration order, so with both search and title_text absent, the message
    // names search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
