/*
 * Wraps a view tree inflated from page_wakalatqi and exposes its required children as typed
 * fields, so callers need no lookups of their own. Both inflate methods end in bind, and bind can
 * also wrap a root obtained some other way. bind fetches each child by id in a fixed order and
 * throws at the first one it cannot find; it builds an instance only when all are present. The
 * root must be a StatefulLayout, and it also serves as emptyLayout, so those two fields point at
 * one view.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class PageWakalatqiBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind stores the same object again in
   * emptyLayout.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView aMore;

  @NonNull
  public final TextView allIncome;

  @NonNull
  public final RelativeLayout appTaxwikat;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ShapeImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ShapeTextView bugun;

  /**
   * Not found by id: bind fills it with the root cast to StatefulLayout, so it is the very view
   * getRoot returns.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ShapeLinearLayout kirimHatirisi;

  @NonNull
  public final RecyclerView linkVideos;

  @NonNull
  public final ShapeLinearLayout members;

  @NonNull
  public final LinearLayout nahlaxHatirisi;

  @NonNull
  public final ShapeLinearLayout nahlaxturuxHatirisi;

  @NonNull
  public final LinearLayout pulAyrixOlqimi;

  @NonNull
  public final ShapeLinearLayout showShare;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final RelativeLayout tv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeLinearLayout wakakatqiCourse;

  @NonNull
  public final ShapeTextView withdraw;

  @NonNull
  public final TextView withdrawAmount;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores them.
   */
  private PageWakalatqiBinding(@NonNull StatefulLayout rootView, @NonNull TextView aMore,
      @NonNull TextView allIncome, @NonNull RelativeLayout appTaxwikat,
      @NonNull RelativeLayout appbar, @NonNull CircularImageView avatar,
      @NonNull ShapeImageView back, @NonNull TextView balance, @NonNull ShapeTextView bugun,
      @NonNull StatefulLayout emptyLayout, @NonNull ShapeLinearLayout kirimHatirisi,
      @NonNull RecyclerView linkVideos, @NonNull ShapeLinearLayout members,
      @NonNull LinearLayout nahlaxHatirisi, @NonNull ShapeLinearLayout nahlaxturuxHatirisi,
      @NonNull LinearLayout pulAyrixOlqimi, @NonNull ShapeLinearLayout showShare,
      @NonNull StatusBarView statusbar, @NonNull TextView todayIncome, @NonNull RelativeLayout tv,
      @NonNull TextView userName, @NonNull ShapeLinearLayout wakakatqiCourse,
      @NonNull ShapeTextView withdraw, @NonNull TextView withdrawAmount) {
    this.rootView = rootView;
    this.aMore = aMore;
    this.allIncome = allIncome;
    this.appTaxwikat = appTaxwikat;
    this.appbar = appbar;
    this.avatar = avatar;
    this.back = back;
    this.balance = balance;
    this.bugun = bugun;
    this.emptyLayout = emptyLayout;
    this.kirimHatirisi = kirimHatirisi;
    this.linkVideos = linkVideos;
    this.members = members;
    this.nahlaxHatirisi = nahlaxHatirisi;
    this.nahlaxturuxHatirisi = nahlaxturuxHatirisi;
    this.pulAyrixOlqimi = pulAyrixOlqimi;
    this.showShare = showShare;
    this.statusbar = statusbar;
    this.todayIncome = todayIncome;
    this.tv = tv;
    this.userName = userName;
    this.wakakatqiCourse = wakakatqiCourse;
    this.withdraw = withdraw;
    this.withdrawAmount = withdrawAmount;
  }

  /**
   * Narrows the ViewBinding return type to StatefulLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no container to build params from and
   * the root is left unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PageWakalatqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWakalatqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not
    // parent; parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.page_wakalatqi, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it works on any root, as long as that root is a StatefulLayout that
   * holds every id looked up below.
   */
  @NonNull
  public static PageWakalatqiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failed id; if every lookup succeeds, the return at the end of the block runs instead.
    missingId: {
      id = R.id.a_more;
      // findChildViewById searches below rootView, not rootView itself. A view with the right id
      // but the wrong class fails at this assignment with ClassCastException, not at the null
      // check.
      TextView aMore = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first missing view: if a_more is absent, no later id is looked up and
      // the message names only a_more.
      if (aMore == null) {
        break missingId;
      }

      id = R.id.all_income;
      TextView allIncome = ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.appTaxwikat;
      RelativeLayout appTaxwikat = ViewBindings.findChildViewById(rootView, id);
      if (appTaxwikat == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bugun;
      ShapeTextView bugun = ViewBindings.findChildViewById(rootView, id);
      if (bugun == null) {
        break missingId;
      }

      // emptyLayout is taken from the root rather than searched for, because findChildViewById
      // skips the root. id is left unchanged since nothing can be missing here, and a root of
      // another type throws ClassCastException, not the NullPointerException below.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      id = R.id.kirimHatirisi;
      ShapeLinearLayout kirimHatirisi = ViewBindings.findChildViewById(rootView, id);
      if (kirimHatirisi == null) {
        break missingId;
      }

      id = R.id.linkVideos;
      RecyclerView linkVideos = ViewBindings.findChildViewById(rootView, id);
      if (linkVideos == null) {
        break missingId;
      }

      id = R.id.members;
      ShapeLinearLayout members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.nahlaxHatirisi;
      LinearLayout nahlaxHatirisi = ViewBindings.findChildViewById(rootView, id);
      if (nahlaxHatirisi == null) {
        break missingId;
      }

      id = R.id.nahlaxturuxHatirisi;
      ShapeLinearLayout nahlaxturuxHatirisi = ViewBindings.findChildViewById(rootView, id);
      if (nahlaxturuxHatirisi == null) {
        break missingId;
      }

      id = R.id.pul_ayrix_olqimi;
      LinearLayout pulAyrixOlqimi = ViewBindings.findChildViewById(rootView, id);
      if (pulAyrixOlqimi == null) {
        break missingId;
      }

      id = R.id.show_share;
      ShapeLinearLayout showShare = ViewBindings.findChildViewById(rootView, id);
      if (showShare == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.today_income;
      TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayIncome == null) {
        break missingId;
      }

      id = R.id.tv;
      RelativeLayout tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wakakatqi_course;
      ShapeLinearLayout wakakatqiCourse = ViewBindings.findChildViewById(rootView, id);
      if (wakakatqiCourse == null) {
        break missingId;
      }

      id = R.id.withdraw;
      ShapeTextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_amount;
      // Last required lookup; once it passes, every constructor argument is known to be non-null.
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both casts succeed or fail together.
      return new PageWakalatqiBinding((StatefulLayout) rootView, aMore, allIncome, appTaxwikat,
          appbar, avatar, back, balance, bugun, emptyLayout, kirimHatirisi, linkVideos, members,
          nahlaxHatirisi, nahlaxturuxHatirisi, pulAyrixOlqimi, showShare, statusbar, todayIncome, tv,
          userName, wakakatqiCourse, withdraw, withdrawAmount);
    }
    // Reached only through a break, so id holds the view that was missing. getResourceName gives
    // it in package:type/entry form; a missing bugun, for example, yields a name ending in
    // id/bugun.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException; if getResourceName cannot resolve
    // id, it throws Resources.NotFoundException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
