/*
 * Binds the my_operation_activity layout, whose root is a RelativeLayout, to thirteen typed final
 * fields. These include two separate RecyclerViews, recyclerView and typeList, plus several
 * ShapeLinearLayout and ShapeTextView children. inflate creates the tree and forwards its root to
 * bind, which can also be used on a tree built elsewhere. bind requires all thirteen children and
 * fails on the first absent one, so a partial binding never exists. The fields are final and set
 * only by the private constructor.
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

public final class MyOperationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final ShapeLinearLayout del;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final LinearLayout deleteBox;

  @NonNull
  public final ShapeTextView deleteTv;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout tab;

  @NonNull
  public final TextView title;

  /**
   * Distinct from recyclerView: bind looks it up under R.id.typeList, and both views must be
   * present.
   */
  @NonNull
  public final RecyclerView typeList;

  private MyOperationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
      @NonNull ShapeLinearLayout del, @NonNull ImageView delIcon, @NonNull LinearLayout deleteBox,
      @NonNull ShapeTextView deleteTv, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView selectAll,
      @NonNull StatusBarView statusbar, @NonNull ShapeLinearLayout tab, @NonNull TextView title,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.del = del;
    this.delIcon = delIcon;
    this.deleteBox = deleteBox;
    this.deleteTv = deleteTv;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.statusbar = statusbar;
    this.tab = tab;
    this.title = title;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater build the root's layout params for that
    // parent while still returning the root itself. The explicit addView then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.my_operation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOperationActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Worked case: if the layout lacks deleteBox, the lookups of appbar, back, del and delIcon
    // succeed, id becomes R.id.deleteBox, and the null check breaks out. The exception then names
    // deleteBox, and deleteTv and the later children are never searched for.
    missingId: {
      id = R.id.appbar;
      // Only descendants of rootView are searched, so the root itself never matches any of these
      // ids.
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.deleteBox;
      LinearLayout deleteBox = ViewBindings.findChildViewById(rootView, id);
      if (deleteBox == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      ShapeTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      ShapeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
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

      id = R.id.typeList;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new MyOperationActivityBinding((RelativeLayout) rootView, appbar, back, del, delIcon,
          deleteBox, deleteTv, emptyLayout, recyclerView, selectAll, statusbar, tab, title,
          typeList);
    }
    // Runs only after a break, so id always holds the id of the failed lookup; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
