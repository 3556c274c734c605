/*
 * Gives typed access to the fourteen required child views of the activity_search layout, held as
 * public final fields on a LinearLayout root. An instance can only be made through bind, because
 * the constructor is private. Both inflate overloads go through bind after inflating, so every
 * field is non-null once an instance exists. bind checks the ids one at a time, from actorList
 * through videoList, and throws a NullPointerException that names the first id it cannot find.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.pribedor.kino.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns the result to this declared type, so the view with this id must be
   * a ShapeRecyclerView or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final ShapeRecyclerView actorList;

  @NonNull
  public final RecyclerView awatRecyclerView;

  @NonNull
  public final ShapeLinearLayout back;

  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EditText editText;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ShapeLinearLayout showAll;

  @NonNull
  public final ShapeRecyclerView videoList;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView actorList, @NonNull RecyclerView awatRecyclerView,
      @NonNull ShapeLinearLayout back, @NonNull RecyclerView categorys,
      @NonNull ImageView clearHistory, @NonNull ImageView clearInput, @NonNull EditText editText,
      @NonNull StatefulLayout emptyLayout, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyList, @NonNull LinearLayout listLayout,
      @NonNull ImageView search, @NonNull ShapeLinearLayout showAll,
      @NonNull ShapeRecyclerView videoList) {
    this.rootView = rootView;
    this.actorList = actorList;
    this.awatRecyclerView = awatRecyclerView;
    this.back = back;
    this.categorys = categorys;
    this.clearHistory = clearHistory;
    this.clearInput = clearInput;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.listLayout = listLayout;
    this.search = search;
    this.showAll = showAll;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached only by the addView below
    // when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and control breaks out of
    // the labeled block, id names the view that was missing.
    int id;
    missingId: {
      id = R.id.actorList;
      // Each lookup searches inside rootView's children. A null result ends the whole bind, so the
      // views after it are never looked up.
      ShapeRecyclerView actorList = ViewBindings.findChildViewById(rootView, id);
      if (actorList == null) {
        break missingId;
      }

      id = R.id.awatRecyclerView;
      RecyclerView awatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awatRecyclerView == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      // The field is camelCase but the resource id is snake_case, and the error message uses the
      // id form, for example id/clear_history.
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showAll;
      ShapeLinearLayout showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.videoList;
      ShapeRecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here,
      // even when every child was found.
      return new ActivitySearchBinding((LinearLayout) rootView, actorList, awatRecyclerView, back,
          categorys, clearHistory, clearInput, editText, emptyLayout, historyLayout, historyList,
          listLayout, search, showAll, videoList);
    }
    // The local variable can share the label's name because Java keeps labels in a separate
    // namespace. The message holds the resource name, for example a missing search view ends in
    // id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
