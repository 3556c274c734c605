/*
 * Binds the item_tv_list layout, exposing three required TextViews (desc, title and tvId) under a
 * LinearLayout root. The inflate overloads inflate the view detached, add it to the parent if
 * asked, and hand it to bind. bind looks up desc, title and tv_id in that order, and it builds the
 * binding only when all three are present. Otherwise it throws a NullPointerException naming the
 * first ID that is absent.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class ItemTvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvId;

  private ItemTvListBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView title, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view; attaching is the addView step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one failure exit, with id holding the ID that came
    // back null.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field name tvId comes from the tv_id ID; if this lookup fails, the message reports
      // tv_id.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; if only tv_id were missing, control
      // would have broken out after title and reported tv_id.
      return new ItemTvListBinding((LinearLayout) rootView, desc, title, tvId);
    }
    // getResourceName turns the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
