/*
 * Wraps common_success_layout: a ShapeLinearLayout root with a close ShapeTextView, content and
 * title TextViews and a state image. These four IDs also appear in CommonDeleteLayoutBinding,
 * which adds the cancel_tv, confirim_tv and yes_nox_box views. bind looks up the four in order and
 * returns a holder, or throws naming the first absent ID. inflate only creates the tree and then
 * delegates to bind.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class CommonSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView stateIv;

    @NonNull
    public final TextView titleTv;

    private CommonSuccessLayoutBinding(@NonNull ShapeLinearLayout rootView,
                                       @NonNull ShapeTextView close, @NonNull TextView content,
                                       @NonNull ImageView stateIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.stateIv = stateIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent; the caller decides where it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value equal to the layout root, which bind casts; the addView
        // below handles attachment.
        View root = inflater.inflate(R.layout.common_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSuccessLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.close;
            ShapeTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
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

            // Example: a layout with all four IDs but a plain LinearLayout root passes every
            // lookup and then fails this cast with ClassCastException.
            return new CommonSuccessLayoutBinding((ShapeLinearLayout) rootView, close, content,
                    stateIv, titleTv);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
