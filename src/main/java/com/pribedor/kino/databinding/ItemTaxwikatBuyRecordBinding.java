/*
 * Wraps the item_taxwikat_buy_record layout, which has no referenced children, so the binding
 * carries only its LinearLayout root. Each inflate overload inflates the view, attaches it to the
 * parent only on request, and passes it to bind, which checks it for null and casts it.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.kino.R;

public final class ItemTaxwikatBuyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTaxwikatBuyRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxwikatBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxwikatBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; a true attachToParent with a
    // null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_taxwikat_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxwikatBuyRecordBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
    return new ItemTaxwikatBuyRecordBinding((LinearLayout) rootView);
  }
}
