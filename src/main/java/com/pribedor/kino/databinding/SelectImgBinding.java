/*
 * Binds the select_img layout: a ShapeRelativeLayout root holding two nested ShapeRelativeLayout
 * boxes and two ShapeImageView images, clearimg and selectedImg. inflate builds the tree and
 * defers to bind. bind resolves each child by id in declaration order and stops at the first one
 * that is absent, throwing an exception that names that id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.kino.R;

public final class SelectImgBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeImageView clearimg;

    @NonNull
    public final ShapeRelativeLayout selectedBox;

    @NonNull
    public final ShapeImageView selectedImg;

    @NonNull
    public final ShapeRelativeLayout selectedImgBox;

    /**
     * Private; every argument reaches it from bind already checked non-null.
     */
    private SelectImgBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeImageView clearimg, @NonNull ShapeRelativeLayout selectedBox,
            @NonNull ShapeImageView selectedImg, @NonNull ShapeRelativeLayout selectedImgBox) {
        this.rootView = rootView;
        this.clearimg = clearimg;
        this.selectedBox = selectedBox;
        this.selectedImg = selectedImg;
        this.selectedImgBox = selectedImgBox;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns this layout's root, not
        // parent. Attaching is done by addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.select_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectImgBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can name it.
        int id;
        // A failed lookup jumps past the return to the throw below; later ids are never tried.
        missingId: {
            id = R.id.clearimg;
            ShapeImageView clearimg = ViewBindings.findChildViewById(rootView, id);
            if (clearimg == null) {
                break missingId;
            }

            id = R.id.selected_box;
            ShapeRelativeLayout selectedBox = ViewBindings.findChildViewById(rootView, id);
            if (selectedBox == null) {
                break missingId;
            }

            id = R.id.selected_img;
            ShapeImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
            if (selectedImg == null) {
                break missingId;
            }

            id = R.id.selected_img_box;
            ShapeRelativeLayout selectedImgBox = ViewBindings.findChildViewById(rootView, id);
            if (selectedImgBox == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A root that is not a
            // ShapeRelativeLayout therefore fails here with ClassCastException, not with the
            // missing-view message.
            return new SelectImgBinding((ShapeRelativeLayout) rootView, clearimg, selectedBox,
                    selectedImg, selectedImgBox);
        }
        // Resolves the id to its full resource name; with selected_img missing the message ends in
        // id/selected_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
