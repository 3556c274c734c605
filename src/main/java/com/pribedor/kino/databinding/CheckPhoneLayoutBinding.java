/*
 * Holds the views of check_phone_layout: a LinearLayout root with a cancel image, a change_tv
 * ShapeTextView and two TextViews for phone and title. The inflate overloads create the tree and
 * feed it to bind. bind looks up the four IDs in order and returns a holder only when every one is
 * found; otherwise it throws, naming the first absent ID. References are final and set once, so
 * the holder stays tied to the view tree it was built from.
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

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class CheckPhoneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ShapeTextView changeTv;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView title;

    private CheckPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
                                    @NonNull ShapeTextView changeTv, @NonNull TextView phone,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.changeTv = changeTv;
        this.phone = phone;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): with no parent the result is detached, and
        // the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attachToRoot false makes the inflater return the inflated root itself, which is
        // what bind expects and what addView attaches below.
        View root = inflater.inflate(R.layout.check_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckPhoneLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.change_tv;
            ShapeTextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CheckPhoneLayoutBinding((LinearLayout) rootView, cancel, changeTv, phone,
                    title);
        }
        // Example: with phone missing, id was last set to R.id.phone, so getResourceName gives
        // that ID's package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
