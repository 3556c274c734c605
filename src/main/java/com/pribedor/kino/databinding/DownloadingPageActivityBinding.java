/*
 * Holds typed references to the views of the downloading_page_activity layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand the
 * new root to bind, and bind can also be called on its own for a tree inflated elsewhere. bind
 * looks up twenty-one ids in a fixed order and throws at the first one not found, so a returned
 * binding has every child field non-null. The constructor is private, so bind is the only way to
 * build an instance, and every field is final after that.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class DownloadingPageActivityBinding implements ViewBinding {
  /**
   * The view bind received, kept with its concrete RelativeLayout type; getRoot returns it, and it
   * is not one of the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeLinearLayout categoryTab;

  @NonNull
  public final ShapeTextView confirmDelete;

  @NonNull
  public final ShapeLinearLayout del;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final RecyclerView downloadCategoryList;

  @NonNull
  public final View downloadCompletedLine;

  @NonNull
  public final TextView downloadCompletedTab;

  @NonNull
  public final View downloadDownloadingLine;

  @NonNull
  public final TextView downloadDownloadingTab;

  @NonNull
  public final LinearLayout downloadOperationContainer;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeTextView pauseAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final ShapeTextView startAll;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout tab;

  @NonNull
  public final TextView title;

  private DownloadingPageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeLinearLayout categoryTab, @NonNull ShapeTextView confirmDelete,
      @NonNull ShapeLinearLayout del, @NonNull ImageView delIcon,
      @NonNull LinearLayout deleteContainer, @NonNull RecyclerView downloadCategoryList,
      @NonNull View downloadCompletedLine, @NonNull TextView downloadCompletedTab,
      @NonNull View downloadDownloadingLine, @NonNull TextView downloadDownloadingTab,
      @NonNull LinearLayout downloadOperationContainer, @NonNull StatefulLayout emptyLayout,
      @NonNull ShapeTextView pauseAll, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView selectAll, @NonNull ShapeTextView startAll,
      @NonNull StatusBarView statusbar, @NonNull ShapeLinearLayout tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.categoryTab = categoryTab;
    this.confirmDelete = confirmDelete;
    this.del = del;
    this.delIcon = delIcon;
    this.deleteContainer = deleteContainer;
    this.downloadCategoryList = downloadCategoryList;
    this.downloadCompletedLine = downloadCompletedLine;
    this.downloadCompletedTab = downloadCompletedTab;
    this.downloadDownloadingLine = downloadDownloadingLine;
    this.downloadDownloadingTab = downloadDownloadingTab;
    this.downloadOperationContainer = downloadOperationContainer;
    this.emptyLayout = emptyLayout;
    this.pauseAll = pauseAll;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.startAll = startAll;
    this.statusbar = statusbar;
    this.tab = tab;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast for
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, so a caller
   * that adds it to a container later must supply them.
   */
  @NonNull
  public static DownloadingPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout attributes become params for that parent
   * type; the inflater is always told not to attach, and attaching is done with addView instead.
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * The returned binding wraps the new root, not the parent.
   */
  @NonNull
  public static DownloadingPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloading_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout: the views are searched among its descendants, not
   * rootView itself, and it must be a RelativeLayout for the final cast. Lookups run in field
   * order, so with both back and title absent the error names back.
   */
  @NonNull
  public static DownloadingPageActivityBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, and id then holds the lookup that returned null.
    missingId: {
      // findChildViewById returns null when no descendant has the id, which is why each result is
      // checked; a view with the id but a different class fails with ClassCastException at the
      // assignment instead.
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

      id = R.id.categoryTab;
      ShapeLinearLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      ShapeTextView confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.del;
      ShapeLinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.downloadCategoryList;
      RecyclerView downloadCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (downloadCategoryList == null) {
        break missingId;
      }

      id = R.id.downloadCompletedLine;
      View downloadCompletedLine = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompletedLine == null) {
        break missingId;
      }

      id = R.id.downloadCompletedTab;
      TextView downloadCompletedTab = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompletedTab == null) {
        break missingId;
      }

      id = R.id.downloadDownloadingLine;
      View downloadDownloadingLine = ViewBindings.findChildViewById(rootView, id);
      if (downloadDownloadingLine == null) {
        break missingId;
      }

      id = R.id.downloadDownloadingTab;
      TextView downloadDownloadingTab = ViewBindings.findChildViewById(rootView, id);
      if (downloadDownloadingTab == null) {
        break missingId;
      }

      id = R.id.downloadOperationContainer;
      LinearLayout downloadOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadOperationContainer == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pauseAll;
      ShapeTextView pauseAll = ViewBindings.findChildViewById(rootView, id);
      if (pauseAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      ShapeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.startAll;
      ShapeTextView startAll = ViewBindings.findChildViewById(rootView, id);
      if (startAll == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab;
      ShapeLinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new DownloadingPageActivityBinding((RelativeLayout) rootView, appbar, back,
          categoryTab, confirmDelete, del, delIcon, deleteContainer, downloadCategoryList,
          downloadCompletedLine, downloadCompletedTab, downloadDownloadingLine,
          downloadDownloadingTab, downloadOperationContainer, emptyLayout, pauseAll, recyclerView,
          selectAll, startAll, statusbar, tab, title);
    }
    // getResourceName gives the "package:type/entry" form, for example "com.pribedor.kino:id/appbar"
    // when the appbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null, so a caller of bind or inflate gets either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
