/*
 * Binds the bind_phone_layout views: a LinearLayout root with a cancel image, phone and code input
 * fields, two ShapeTextView controls with the IDs get_code and confirim_tv, and a title. An
 * instance is created through inflate, which builds the layout and delegates to bind, or through
 * bind alone for a view tree that already exists. bind checks six IDs in a fixed order and stops
 * at the first absent one, so the exception reports only one missing view even if several are
 * absent. All fields are final, non-null references assigned once in the private constructor.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class BindPhoneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ShapeEditText codeEdt;

    @NonNull
    public final ShapeTextView confirimTv;

    @NonNull
    public final ShapeTextView getCode;

    @NonNull
    public final ShapeEditText phoneEdt;

    @NonNull
    public final TextView titleTv;

    private BindPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
                                   @NonNull ShapeEditText codeEdt, @NonNull ShapeTextView confirimTv,
                                   @NonNull ShapeTextView getCode, @NonNull ShapeEditText phoneEdt,
                                   @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.codeEdt = codeEdt;
        this.confirimTv = confirimTv;
        this.getCode = getCode;
        this.phoneEdt = phoneEdt;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout parameters;
        // default parameters are generated when the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, so bind always receives the inflated root itself;
        // with true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.bind_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindPhoneLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.code_edt;
            ShapeEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
            if (codeEdt == null) {
                break missingId;
            }

            id = R.id.confirim_tv;
            ShapeTextView confirimTv = ViewBindings.findChildViewById(rootView, id);
            if (confirimTv == null) {
                break missingId;
            }

            id = R.id.get_code;
            ShapeTextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.phone_edt;
            ShapeEditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdt == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // With all six views found, the arguments follow the field order rootView, cancel,
            // codeEdt, confirimTv, getCode, phoneEdt, titleTv. A root of any type other than
            // LinearLayout throws ClassCastException at the cast.
            return new BindPhoneLayoutBinding((LinearLayout) rootView, cancel, codeEdt, confirimTv,
                    getCode, phoneEdt, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
