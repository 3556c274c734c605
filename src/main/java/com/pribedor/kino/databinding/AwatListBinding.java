/*
 * Wraps the awat_list layout: a LinearLayout root with an index label, a play image and a title,
 * all of the hjq shape view types. inflate builds the tree and hands it to bind. bind resolves the
 * three children in the order index, play_iv, title and returns a holder only when all are
 * present; otherwise it throws, naming the first missing one. The fields are final and set once,
 * so a binding never changes which views it points to.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class AwatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView index;

    @NonNull
    public final ShapeImageView playIv;

    @NonNull
    public final ShapeTextView title;

    private AwatListBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView index,
                            @NonNull ShapeImageView playIv, @NonNull ShapeTextView title) {
        this.rootView = rootView;
        this.index = index;
        this.playIv = playIv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwatListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout
        // parameters. The addView below then attaches it only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.awat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwatListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.index;
            ShapeTextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ShapeImageView playIv = ViewBindings.findChildViewById(rootView, id);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.title;
            ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast even though every child lookup
            // succeeded.
            return new AwatListBinding((LinearLayout) rootView, index, playIv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
