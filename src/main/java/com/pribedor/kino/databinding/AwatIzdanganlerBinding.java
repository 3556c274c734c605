/*
 * Holds typed references to the views of the awat_izdanganler layout, whose root is a
 * ShapeLinearLayout with a RecyclerView, a TextView and an ImageView below it. Callers get an
 * instance only through the two inflate methods or bind. inflate creates the view tree from the
 * layout and passes its root to bind. bind looks up each required child by ID and either builds
 * the holder or throws. Every public field is set once in the private constructor and is non-null
 * afterwards, so callers can use the fields directly.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.kino.R;

public final class AwatIzdanganlerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers get the root with its ShapeLinearLayout
     * type and need no cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView awatListRecyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topIv;

    private AwatIzdanganlerBinding(@NonNull ShapeLinearLayout rootView,
                                   @NonNull RecyclerView awatListRecyclerView, @NonNull TextView title,
                                   @NonNull ImageView topIv) {
        this.rootView = rootView;
        this.awatListRecyclerView = awatListRecyclerView;
        this.title = title;
        this.topIv = topIv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwatIzdanganlerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwatIzdanganlerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout parameters from it, while false defers
        // attaching. Attachment happens below only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.awat_izdanganler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwatIzdanganlerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.awat_listRecyclerView;
            RecyclerView awatListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (awatListRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = ViewBindings.findChildViewById(rootView, id);
            if (topIv == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ShapeLinearLayout; any other root type throws
            // ClassCastException here after all three children were found.
            return new AwatIzdanganlerBinding((ShapeLinearLayout) rootView, awatListRecyclerView,
                    title, topIv);
        }
        // Example: if title is absent, id still holds R.id.title, so the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
