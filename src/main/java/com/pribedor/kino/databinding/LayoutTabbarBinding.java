/*
 * Binds the layout_tabbar layout, a LinearLayout root with five tab groups, to final public
 * fields. Each group has three views looked up separately: a LinearLayout container, an ImageView
 * icon and a TextView title, for home, kino, me, short video and tiyatir. The inflate overloads
 * create the tree and delegate to bind. bind checks all fifteen ids before calling the private
 * constructor, so a returned binding never has a null field.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.kino.R;

public final class LayoutTabbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view for the home tab; its icon and title are searched from the root, not from this
   * view, so bind does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeIcon;

  @NonNull
  public final TextView tabHomeTitle;

  @NonNull
  public final LinearLayout tabKino;

  @NonNull
  public final ImageView tabKinoIcon;

  @NonNull
  public final TextView tabKinoTitle;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final ImageView tabMeIcon;

  @NonNull
  public final TextView tabMeTitle;

  @NonNull
  public final LinearLayout tabShortVideo;

  @NonNull
  public final ImageView tabShortVideoIcon;

  @NonNull
  public final TextView tabShortVideoTitle;

  @NonNull
  public final LinearLayout tabTiyatir;

  @NonNull
  public final ImageView tabTiyatirIcon;

  @NonNull
  public final TextView tabTiyatirTitle;

  /**
   * Takes the views in the same order bind finds them: container, icon, then title for each tab in
   * turn.
   */
  private LayoutTabbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabHome,
      @NonNull ImageView tabHomeIcon, @NonNull TextView tabHomeTitle,
      @NonNull LinearLayout tabKino, @NonNull ImageView tabKinoIcon,
      @NonNull TextView tabKinoTitle, @NonNull LinearLayout tabMe, @NonNull ImageView tabMeIcon,
      @NonNull TextView tabMeTitle, @NonNull LinearLayout tabShortVideo,
      @NonNull ImageView tabShortVideoIcon, @NonNull TextView tabShortVideoTitle,
      @NonNull LinearLayout tabTiyatir, @NonNull ImageView tabTiyatirIcon,
      @NonNull TextView tabTiyatirTitle) {
    this.rootView = rootView;
    this.tabHome = tabHome;
    this.tabHomeIcon = tabHomeIcon;
    this.tabHomeTitle = tabHomeTitle;
    this.tabKino = tabKino;
    this.tabKinoIcon = tabKinoIcon;
    this.tabKinoTitle = tabKinoTitle;
    this.tabMe = tabMe;
    this.tabMeIcon = tabMeIcon;
    this.tabMeTitle = tabMeTitle;
    this.tabShortVideo = tabShortVideo;
    this.tabShortVideoIcon = tabShortVideoIcon;
    this.tabShortVideoTitle = tabShortVideoTitle;
    this.tabTiyatir = tabTiyatir;
    this.tabTiyatirIcon = tabTiyatirIcon;
    this.tabTiyatirTitle = tabTiyatirTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout's root is what reaches bind; when
    // attachToParent is true, it is joined to parent by addView afterwards.
    View root = inflater.inflate(R.layout.layout_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in the order
    // shown. For example, if all three home views exist but tab_kino_icon does not, id equals
    // R.id.tab_kino_icon at the break, and later views are never checked even if they are also
    // missing.
    missingId: {
      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_icon;
      ImageView tabHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeIcon == null) {
        break missingId;
      }

      id = R.id.tab_home_title;
      TextView tabHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTitle == null) {
        break missingId;
      }

      id = R.id.tab_kino;
      LinearLayout tabKino = ViewBindings.findChildViewById(rootView, id);
      if (tabKino == null) {
        break missingId;
      }

      id = R.id.tab_kino_icon;
      ImageView tabKinoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabKinoIcon == null) {
        break missingId;
      }

      id = R.id.tab_kino_title;
      TextView tabKinoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabKinoTitle == null) {
        break missingId;
      }

      id = R.id.tab_me;
      LinearLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_me_icon;
      ImageView tabMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMeIcon == null) {
        break missingId;
      }

      id = R.id.tab_me_title;
      TextView tabMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabMeTitle == null) {
        break missingId;
      }

      id = R.id.tab_short_video;
      LinearLayout tabShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabShortVideo == null) {
        break missingId;
      }

      id = R.id.tab_short_video_icon;
      ImageView tabShortVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabShortVideoIcon == null) {
        break missingId;
      }

      id = R.id.tab_short_video_title;
      TextView tabShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabShortVideoTitle == null) {
        break missingId;
      }

      id = R.id.tab_tiyatir;
      LinearLayout tabTiyatir = ViewBindings.findChildViewById(rootView, id);
      if (tabTiyatir == null) {
        break missingId;
      }

      id = R.id.tab_tiyatir_icon;
      ImageView tabTiyatirIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabTiyatirIcon == null) {
        break missingId;
      }

      id = R.id.tab_tiyatir_title;
      TextView tabTiyatirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTiyatirTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTabbarBinding((LinearLayout) rootView, tabHome, tabHomeIcon, tabHomeTitle,
          tabKino, tabKinoIcon, tabKinoTitle, tabMe, tabMeIcon, tabMeTitle, tabShortVideo,
          tabShortVideoIcon, tabShortVideoTitle, tabTiyatir, tabTiyatirIcon, tabTiyatirTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
