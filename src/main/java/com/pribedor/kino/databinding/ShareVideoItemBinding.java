/*
 * Binds share_video_item, a RelativeLayout holding two ShapeTextViews, appId and copyTv, and a
 * TextView title. bind resolves the three children by id in that order and throws on the first
 * absent id. The inflate overloads build the tree and delegate to bind.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pribedor.kino.R;

public final class ShareVideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView appId;

    @NonNull
    public final ShapeTextView copyTv;

    @NonNull
    public final TextView title;

    /**
     * Private; reached only from bind once all three children are non-null.
     */
    private ShareVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView appId,
            @NonNull ShapeTextView copyTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.appId = appId;
        this.copyTv = copyTv;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's XML layout params are ignored until a container adopts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that bind receives the RelativeLayout root; when
        // attachToParent is true the view is added manually, and a null parent then throws.
        View root = inflater.inflate(R.layout.share_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareVideoItemBinding bind(@NonNull View rootView) {
        // Remembers the id under lookup for the error message.
        int id;
        missingId: {
            id = R.id.app_id;
            ShapeTextView appId = ViewBindings.findChildViewById(rootView, id);
            if (appId == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            ShapeTextView copyTv = ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the
            // children were found.
            return new ShareVideoItemBinding((RelativeLayout) rootView, appId, copyTv, title);
        }
        // For a missing copy_tv the message ends in id/copy_tv, the full resource name returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
