/*
 * Gives typed access to the buy_history_page views: a LinearLayout root with a StatusBarView, a
 * RelativeLayout appbar, a back ShapeImageView, a title, a StatefulLayout and a RecyclerView.
 * inflate turns the layout into views and passes the root to bind. bind resolves the six children
 * one by one and either builds the holder or throws a NullPointerException naming the first ID it
 * could not find. Each field is assigned once and is non-null, so callers reach the list and the
 * StatefulLayout without further lookups.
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

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class BuyHistoryPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ShapeImageView back;

    @NonNull
    public final StatefulLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView statusbar;

    @NonNull
    public final TextView title;

    private BuyHistoryPageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
                                  @NonNull ShapeImageView back, @NonNull StatefulLayout emptyLayout,
                                  @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusbar,
                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.statusbar = statusbar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, false keeps the inflater returning the layout's root
        // rather than parent, which bind needs; passing parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.buy_history_page, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException before any view lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyHistoryPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        // Lookups run in field order: appbar, back, emptyLayout, recyclerView, statusbar, title.
        // If both back and title are absent, only back is reported, because the first miss ends
        // the block.
        missingId: {
            id = R.id.appbar;
            RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            id = R.id.statusbar;
            StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast fails otherwise, even when all six views
            // exist.
            return new BuyHistoryPageBinding((LinearLayout) rootView, appbar, back, emptyLayout,
                    recyclerView, statusbar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
