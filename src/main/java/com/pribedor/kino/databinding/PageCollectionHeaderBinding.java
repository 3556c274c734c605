/*
 * Binds the page_collection_header layout: a LinearLayout root holding a Banner, a
 * RectangleIndicator and a menu_types RecyclerView. The root itself also serves as the
 * bannerContainer field. inflate creates the tree and bind checks the three looked-up children by
 * id before building the binding.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class PageCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The same object as the root view, not a separate child. getRoot() and bannerContainer return
   * one instance.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final RecyclerView menuTypes;

  private PageCollectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerContainer, @NonNull RectangleIndicator bannerIndicator,
      @NonNull RecyclerView menuTypes) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.menuTypes = menuTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the header root that bind requires. With
    // attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.page_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCollectionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id is not changed and this step cannot
      // cause a missing-view error. A root that is not a LinearLayout throws ClassCastException
      // here, before banner_indicator and menu_types are checked.
      LinearLayout bannerContainer = (LinearLayout) rootView;

      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.menu_types;
      RecyclerView menuTypes = ViewBindings.findChildViewById(rootView, id);
      if (menuTypes == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as bannerContainer.
      return new PageCollectionHeaderBinding((LinearLayout) rootView, banner, bannerContainer,
          bannerIndicator, menuTypes);
    }
    // id holds banner, banner_indicator or menu_types, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
