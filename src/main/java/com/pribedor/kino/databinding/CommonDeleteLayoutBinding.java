/*
 * Holds the views of common_delete_layout: a ShapeLinearLayout root with a title, a content text,
 * a state image, three ShapeTextViews with the IDs cancel_tv, close and confirim_tv, and a
 * yes_nox_box LinearLayout. inflate builds the tree and gives its root to bind. bind resolves
 * seven IDs in a fixed order, returning a holder when all exist and otherwise throwing a
 * NullPointerException that names the first missing ID. The IDs close, content, state_iv and
 * title_tv are also used by CommonSuccessLayoutBinding, but each class looks them up only within
 * its own root.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class CommonDeleteLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView cancelTv;

    @NonNull
    public final ShapeTextView close;

    @NonNull
    public final ShapeTextView confirimTv;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView stateIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout yesNoxBox;

    private CommonDeleteLayoutBinding(@NonNull ShapeLinearLayout rootView,
                                      @NonNull ShapeTextView cancelTv, @NonNull ShapeTextView close,
                                      @NonNull ShapeTextView confirimTv, @NonNull TextView content,
                                      @NonNull ImageView stateIv, @NonNull TextView titleTv,
                                      @NonNull LinearLayout yesNoxBox) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.close = close;
        this.confirimTv = confirimTv;
        this.content = content;
        this.stateIv = stateIv;
        this.titleTv = titleTv;
        this.yesNoxBox = yesNoxBox;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the result is a detached view tree that the caller must
        // add somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not parent; with a
        // non-null parent, the root still gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.common_delete_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDeleteLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.cancel_tv;
            ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            // close is typed as a ShapeTextView here, so a layout declaring close as another view
            // type fails with ClassCastException at this assignment rather than returning null.
            id = R.id.close;
            ShapeTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirim_tv;
            ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
            if (confirimTv == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.state_iv;
            ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
            if (stateIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.yes_nox_box;
            LinearLayout yesNoxBox = ViewBindings.findChildViewById(rootView, id);
            if (yesNoxBox == null) {
                break missingId;
            }

            // The root cast requires a ShapeLinearLayout; all seven children have been found by
            // this point.
            return new CommonDeleteLayoutBinding((ShapeLinearLayout) rootView, cancelTv, close,
                    confirimTv, content, stateIv, titleTv, yesNoxBox);
        }
        // With yes_nox_box absent, id still holds R.id.yes_nox_box, so that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
