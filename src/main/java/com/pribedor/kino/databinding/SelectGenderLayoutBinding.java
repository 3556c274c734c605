/*
 * Gives typed access to the select_gender_layout views: a cancel image, the confirimTv label and
 * the selectedGenderRecyclerView list. The inflate overloads build the tree and pass it to bind.
 * bind looks up the three children by id in that order and wraps them together with the
 * LinearLayout root. bind also works on a view that was inflated elsewhere.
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

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class SelectGenderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ShapeTextView confirimTv;

    @NonNull
    public final RecyclerView selectedGenderRecyclerView;

    /**
     * Only bind calls this, and only after every child has been found non-null.
     */
    private SelectGenderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
            @NonNull ShapeTextView confirimTv,
            @NonNull RecyclerView selectedGenderRecyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirimTv = confirimTv;
        this.selectedGenderRecyclerView = selectedGenderRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root's XML layout attributes are not resolved at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so root is always the layout's own root as
        // bind expects. Passing a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.select_gender_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectGenderLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception can report exactly which id was absent.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirim_tv;
            ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
            if (confirimTv == null) {
                break missingId;
            }

            id = R.id.selectedGenderRecyclerView;
            RecyclerView selectedGenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedGenderRecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast runs only after all three lookups succeed,
            // so a wrong root type shows up here as ClassCastException.
            return new SelectGenderLayoutBinding((LinearLayout) rootView, cancel, confirimTv,
                    selectedGenderRecyclerView);
        }
        // Turns the int id into its resource name for the message, for example a name ending in
        // id/cancel when cancel is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
