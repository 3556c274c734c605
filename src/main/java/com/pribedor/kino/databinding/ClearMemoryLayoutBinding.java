/*
 * Binds clear_memory_layout, whose root is a ShapeRelativeLayout holding a clear_memory
 * ShapeTextView, a close image, an info_box ShapeLinearLayout, two images and a memory_tv text.
 * Construction always passes through bind, either directly with an existing tree or after inflate
 * creates one from the layout. bind checks six IDs in declaration order and either returns a fully
 * filled holder or throws, so no instance ever lacks a view. getRoot returns the root with its
 * ShapeRelativeLayout type, so callers need no cast.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ClearMemoryLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeTextView clearMemory;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShapeLinearLayout infoBox;

    @NonNull
    public final ImageView memoryIvOne;

    @NonNull
    public final ImageView memoryIvTwo;

    @NonNull
    public final TextView memoryTv;

    private ClearMemoryLayoutBinding(@NonNull ShapeRelativeLayout rootView,
                                     @NonNull ShapeTextView clearMemory, @NonNull ImageView close,
                                     @NonNull ShapeLinearLayout infoBox, @NonNull ImageView memoryIvOne,
                                     @NonNull ImageView memoryIvTwo, @NonNull TextView memoryTv) {
        this.rootView = rootView;
        this.clearMemory = clearMemory;
        this.close = close;
        this.infoBox = infoBox;
        this.memoryIvOne = memoryIvOne;
        this.memoryIvTwo = memoryIvTwo;
        this.memoryTv = memoryTv;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearMemoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearMemoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attachment happens in the
        // next step, so the returned view stays the layout root rather than parent.
        View root = inflater.inflate(R.layout.clear_memory_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearMemoryLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.clear_memory;
            ShapeTextView clearMemory = ViewBindings.findChildViewById(rootView, id);
            if (clearMemory == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.info_box;
            // infoBox is searched for among the root's children and their descendants like the
            // others, so it may sit at any depth below the root, not only as a direct child.
            ShapeLinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
            if (infoBox == null) {
                break missingId;
            }

            id = R.id.memory_iv_one;
            ImageView memoryIvOne = ViewBindings.findChildViewById(rootView, id);
            if (memoryIvOne == null) {
                break missingId;
            }

            id = R.id.memory_iv_two;
            ImageView memoryIvTwo = ViewBindings.findChildViewById(rootView, id);
            if (memoryIvTwo == null) {
                break missingId;
            }

            id = R.id.memory_tv;
            TextView memoryTv = ViewBindings.findChildViewById(rootView, id);
            if (memoryTv == null) {
                break missingId;
            }

            // The root type must be ShapeRelativeLayout; a different root raises
            // ClassCastException even after all six lookups succeed.
            return new ClearMemoryLayoutBinding((ShapeRelativeLayout) rootView, clearMemory, close,
                    infoBox, memoryIvOne, memoryIvTwo, memoryTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
