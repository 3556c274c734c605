/*
 * Wraps the select_city_dialog layout so callers get typed references to its close image,
 * layoutTab row, recycler list and four ShapeTextView labels. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each child by id in a fixed order, casts the root
 * and returns a holder whose fields are never reassigned. bind can also be called on its own for a
 * view that is already inflated. A missing child ends binding with an exception that names its id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class SelectCityDialogBinding implements ViewBinding {
    /**
     * Same object as boxLayout; getRoot hands it out.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Not found by id: bind casts the root view itself, so boxLayout and rootView refer to one
     * layout.
     */
    @NonNull
    public final ShapeLinearLayout boxLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeTextView textViewCity;

    @NonNull
    public final ShapeTextView textViewCounty;

    @NonNull
    public final ShapeTextView textViewProvince;

    @NonNull
    public final ShapeTextView textViewStreet;

    /**
     * Private, so instances come only from bind, which has already null-checked every child it
     * passes.
     */
    private SelectCityDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout boxLayout, @NonNull ImageView close,
            @NonNull LinearLayout layoutTab, @NonNull RecyclerView recyclerView,
            @NonNull ShapeTextView textViewCity, @NonNull ShapeTextView textViewCounty,
            @NonNull ShapeTextView textViewProvince, @NonNull ShapeTextView textViewStreet) {
        this.rootView = rootView;
        this.boxLayout = boxLayout;
        this.close = close;
        this.layoutTab = layoutTab;
        this.recyclerView = recyclerView;
        this.textViewCity = textViewCity;
        this.textViewCounty = textViewCounty;
        this.textViewProvince = textViewProvince;
        this.textViewStreet = textViewStreet;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // layout_ attributes from the XML are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because inflate with true returns
        // the parent rather than the layout root that bind needs. The addView below performs the
        // attachment instead. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.select_city_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCityDialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the first view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path; only a complete
        // set of views reaches the return inside it.
        missingId: {
            // The root must itself be a ShapeLinearLayout; any other type throws
            // ClassCastException here, before any lookup runs.
            ShapeLinearLayout boxLayout = (ShapeLinearLayout) rootView;

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewCity;
            ShapeTextView textViewCity = ViewBindings.findChildViewById(rootView, id);
            if (textViewCity == null) {
                break missingId;
            }

            id = R.id.textViewCounty;
            ShapeTextView textViewCounty = ViewBindings.findChildViewById(rootView, id);
            if (textViewCounty == null) {
                break missingId;
            }

            id = R.id.textViewProvince;
            ShapeTextView textViewProvince = ViewBindings.findChildViewById(rootView, id);
            if (textViewProvince == null) {
                break missingId;
            }

            id = R.id.textViewStreet;
            ShapeTextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
            if (textViewStreet == null) {
                break missingId;
            }

            return new SelectCityDialogBinding((ShapeLinearLayout) rootView, boxLayout, close,
                    layoutTab, recyclerView, textViewCity, textViewCounty, textViewProvince,
                    textViewStreet);
        }
        // getResourceName gives the full package:type/entry name, so a missing close view yields a
        // message ending in id/close. If the id is unknown to these resources, the call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
