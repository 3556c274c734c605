/*
 * Binds the dialog_vip layout, exposing nine required children: a ShapeTextView buy, three
 * TextViews, a CheckBox, a close ImageView, an inner LinearLayout named layout1 and two
 * RecyclerViews, moneyList and vipHokuk. inflate builds the layout and passes its root to bind.
 * bind looks the children up one at a time and either returns a binding holding all of them or
 * throws NullPointerException naming the first absent id. The root itself must be a LinearLayout,
 * because bind casts it.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView buy;

  @NonNull
  public final TextView buyVipEntrustWarning;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentSelectedMoney;

  @NonNull
  public final TextView keliximTitle;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final RecyclerView vipHokuk;

  /**
   * Private so that only bind creates instances, after all nine views were found; each argument is
   * stored unchanged in its final field.
   */
  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView buy,
      @NonNull TextView buyVipEntrustWarning, @NonNull CheckBox checkbox, @NonNull ImageView close,
      @NonNull TextView currentSelectedMoney, @NonNull TextView keliximTitle,
      @NonNull LinearLayout layout1, @NonNull RecyclerView moneyList,
      @NonNull RecyclerView vipHokuk) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyVipEntrustWarning = buyVipEntrustWarning;
    this.checkbox = checkbox;
    this.close = close;
    this.currentSelectedMoney = currentSelectedMoney;
    this.keliximTitle = keliximTitle;
    this.layout1 = layout1;
    this.moneyList = moneyList;
    this.vipHokuk = vipHokuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the
    // inflater returns the dialog_vip root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If checkbox is absent, buy and buyVipEntrustWarning are found first, the block breaks at
    // checkbox and the message names checkbox; the later views are never looked up.
    missingId: {
      id = R.id.buy;
      ShapeTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_vip_entrust_warning;
      TextView buyVipEntrustWarning = ViewBindings.findChildViewById(rootView, id);
      if (buyVipEntrustWarning == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_selected_money;
      TextView currentSelectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedMoney == null) {
        break missingId;
      }

      id = R.id.kelixim_title;
      TextView keliximTitle = ViewBindings.findChildViewById(rootView, id);
      if (keliximTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.money_list;
      RecyclerView moneyList = ViewBindings.findChildViewById(rootView, id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.vip_hokuk;
      RecyclerView vipHokuk = ViewBindings.findChildViewById(rootView, id);
      if (vipHokuk == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the LinearLayout cast throws ClassCastException
      // if the root view is of another type.
      return new DialogVipBinding((LinearLayout) rootView, buy, buyVipEntrustWarning, checkbox,
          close, currentSelectedMoney, keliximTitle, layout1, moneyList, vipHokuk);
    }
    // getResourceName expands the id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
