/*
 * Binds the layout_home_recommends tree, whose ShapeRelativeLayout root holds fifteen children:
 * abc, change, layout1, layout2, four menu title and arrow pairs, more, a ComposeView and the
 * typeList RecyclerView. Both inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind. bind resolves all fifteen in a fixed sequence and constructs the binding
 * only when every one is present. The first absent id ends the sequence with a
 * NullPointerException naming it. The private constructor assigns each final field once, so the
 * public fields are never null on a constructed binding.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class LayoutHomeRecommendsBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * abc is a plain TextView found by id; nothing in this binding sets its text.
   */
  @NonNull
  public final TextView abc;

  /**
   * change, layout1 and more are all ShapeLinearLayout while layout2 is a plain LinearLayout, so
   * the layout must declare each with the matching class or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout change;

  @NonNull
  public final ShapeLinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The menu views come in four pairs of an ImageView arrow and a ShapeTextView title (carton,
   * kino, programma, tiyatir), each pair looked up arrow first, then title.
   */
  @NonNull
  public final ImageView menuCartonArrow;

  @NonNull
  public final ShapeTextView menuCartonTitle;

  @NonNull
  public final ImageView menuKinoArrow;

  @NonNull
  public final ShapeTextView menuKinoTitle;

  @NonNull
  public final ImageView menuProgrammaArrow;

  @NonNull
  public final ShapeTextView menuProgrammaTitle;

  @NonNull
  public final ImageView menuTiyatirArrow;

  @NonNull
  public final ShapeTextView menuTiyatirTitle;

  /**
   * Unlike the more fields in the other home bindings, this one is a ShapeLinearLayout, so it is
   * not the same field type as those LinearLayout ones.
   */
  @NonNull
  public final ShapeLinearLayout more;

  /**
   * A ComposeView found like any other view; its content must be set by the caller before anything
   * appears in it.
   */
  @NonNull
  public final ComposeView pribedorRecommendsVideos;

  @NonNull
  public final RecyclerView typeList;

  private LayoutHomeRecommendsBinding(@NonNull ShapeRelativeLayout rootView, @NonNull TextView abc,
      @NonNull ShapeLinearLayout change, @NonNull ShapeLinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull ImageView menuCartonArrow,
      @NonNull ShapeTextView menuCartonTitle, @NonNull ImageView menuKinoArrow,
      @NonNull ShapeTextView menuKinoTitle, @NonNull ImageView menuProgrammaArrow,
      @NonNull ShapeTextView menuProgrammaTitle, @NonNull ImageView menuTiyatirArrow,
      @NonNull ShapeTextView menuTiyatirTitle, @NonNull ShapeLinearLayout more,
      @NonNull ComposeView pribedorRecommendsVideos, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.abc = abc;
    this.change = change;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.menuCartonArrow = menuCartonArrow;
    this.menuCartonTitle = menuCartonTitle;
    this.menuKinoArrow = menuKinoArrow;
    this.menuKinoTitle = menuKinoTitle;
    this.menuProgrammaArrow = menuProgrammaArrow;
    this.menuProgrammaTitle = menuProgrammaTitle;
    this.menuTiyatirArrow = menuTiyatirArrow;
    this.menuTiyatirTitle = menuTiyatirTitle;
    this.more = more;
    this.pribedorRecommendsVideos = pribedorRecommendsVideos;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ShapeRelativeLayout root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the ShapeRelativeLayout root, which
    // bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Fifteen lookups run in this order. With several views missing, the error names whichever
      // comes first, for example abc before typeList.
      id = R.id.abc;
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.change;
      ShapeLinearLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Each arrow is looked up just before its matching title, so a missing arrow is reported
      // even when its title is also absent.
      id = R.id.menu_carton_arrow;
      ImageView menuCartonArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuCartonArrow == null) {
        break missingId;
      }

      id = R.id.menu_carton_title;
      ShapeTextView menuCartonTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuCartonTitle == null) {
        break missingId;
      }

      id = R.id.menu_kino_arrow;
      ImageView menuKinoArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuKinoArrow == null) {
        break missingId;
      }

      id = R.id.menu_kino_title;
      ShapeTextView menuKinoTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuKinoTitle == null) {
        break missingId;
      }

      id = R.id.menu_programma_arrow;
      ImageView menuProgrammaArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuProgrammaArrow == null) {
        break missingId;
      }

      id = R.id.menu_programma_title;
      ShapeTextView menuProgrammaTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuProgrammaTitle == null) {
        break missingId;
      }

      id = R.id.menu_tiyatir_arrow;
      ImageView menuTiyatirArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuTiyatirArrow == null) {
        break missingId;
      }

      id = R.id.menu_tiyatir_title;
      ShapeTextView menuTiyatirTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTiyatirTitle == null) {
        break missingId;
      }

      id = R.id.more;
      ShapeLinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The ComposeView is looked up by id like the classic views, so it must sit in the layout
      // under that id.
      id = R.id.pribedor_recommends_videos;
      ComposeView pribedorRecommendsVideos = ViewBindings.findChildViewById(rootView, id);
      if (pribedorRecommendsVideos == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The fifteen locals are passed in the constructor's parameter order; several share
      // ImageView or ShapeTextView types, so a swapped pair would compile yet bind the wrong
      // views.
      return new LayoutHomeRecommendsBinding((ShapeRelativeLayout) rootView, abc, change, layout1,
          layout2, menuCartonArrow, menuCartonTitle, menuKinoArrow, menuKinoTitle, menuProgrammaArrow,
          menuProgrammaTitle, menuTiyatirArrow, menuTiyatirTitle, more, pribedorRecommendsVideos,
          typeList);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
