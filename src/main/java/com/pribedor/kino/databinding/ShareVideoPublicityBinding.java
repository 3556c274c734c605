/*
 * Binds share_video_publicity, a screen rooted in a StatefulLayout. It holds an app bar with a
 * back row and StatusBarView, a video poster image inside a CardView, TextViews for title, type,
 * year and douban, a ShapeTextView for content, and two RecyclerViews, buttonList and
 * posterRecyclerView. inflate creates the tree and calls bind. bind resolves twelve children by id
 * in a fixed order, reuses the root as emptyLayout and builds a holder whose fields are final.
 * Binding fails with an exception naming the first id it cannot find.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class ShareVideoPublicityBinding implements ViewBinding {
    /**
     * Shared with emptyLayout: both fields hold the same root StatefulLayout.
     */
    @NonNull
    private final StatefulLayout rootView;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ShapeLinearLayout back;

    @NonNull
    public final RecyclerView buttonList;

    @NonNull
    public final TextView douban;

    /**
     * Assigned the root itself rather than a child, so changes made through it affect the entire
     * screen.
     */
    @NonNull
    public final StatefulLayout emptyLayout;

    @NonNull
    public final RecyclerView posterRecyclerView;

    @NonNull
    public final StatusBarView statusbar;

    @NonNull
    public final ShapeTextView videoContent;

    @NonNull
    public final ImageView videoPoster;

    /**
     * videoPosterBox wraps videoPoster, but both are stored separately, so each can be changed
     * without going through the other.
     */
    @NonNull
    public final CardView videoPosterBox;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final TextView videoType;

    @NonNull
    public final TextView videoYear;

    /**
     * Private; bind passes fourteen references here, with rootView and emptyLayout being one
     * object.
     */
    private ShareVideoPublicityBinding(@NonNull StatefulLayout rootView,
            @NonNull RelativeLayout appbar, @NonNull ShapeLinearLayout back,
            @NonNull RecyclerView buttonList, @NonNull TextView douban,
            @NonNull StatefulLayout emptyLayout, @NonNull RecyclerView posterRecyclerView,
            @NonNull StatusBarView statusbar, @NonNull ShapeTextView videoContent,
            @NonNull ImageView videoPoster, @NonNull CardView videoPosterBox,
            @NonNull TextView videoTitle, @NonNull TextView videoType,
            @NonNull TextView videoYear) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.buttonList = buttonList;
        this.douban = douban;
        this.emptyLayout = emptyLayout;
        this.posterRecyclerView = posterRecyclerView;
        this.statusbar = statusbar;
        this.videoContent = videoContent;
        this.videoPoster = videoPoster;
        this.videoPosterBox = videoPosterBox;
        this.videoTitle = videoTitle;
        this.videoType = videoType;
        this.videoYear = videoYear;
    }

    @Override
    @NonNull
    public StatefulLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareVideoPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareVideoPublicityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the StatefulLayout for bind, not parent.
        // Attachment happens by addView, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.share_video_publicity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareVideoPublicityBinding bind(@NonNull View rootView) {
        // Always set before a lookup, so after a break it holds the failing id.
        int id;
        // Any null result jumps out of this block to the throw; the constructor runs only when all
        // twelve lookups succeed.
        missingId: {
            id = R.id.appbar;
            RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ShapeLinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.buttonList;
            RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break missingId;
            }

            id = R.id.douban;
            TextView douban = ViewBindings.findChildViewById(rootView, id);
            if (douban == null) {
                break missingId;
            }

            // The root cast happens after appbar, back, buttonList and douban are found. A root of
            // another type throws ClassCastException here, and the later ids are never checked.
            StatefulLayout emptyLayout = (StatefulLayout) rootView;

            // Lookup order sets which id is reported: with both poster_RecyclerView and video_year
            // missing, the message names poster_RecyclerView.
            id = R.id.poster_RecyclerView;
            RecyclerView posterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (posterRecyclerView == null) {
                break missingId;
            }

            id = R.id.statusbar;
            StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.videoContent;
            ShapeTextView videoContent = ViewBindings.findChildViewById(rootView, id);
            if (videoContent == null) {
                break missingId;
            }

            id = R.id.videoPoster;
            ImageView videoPoster = ViewBindings.findChildViewById(rootView, id);
            if (videoPoster == null) {
                break missingId;
            }

            id = R.id.video_poster_box;
            CardView videoPosterBox = ViewBindings.findChildViewById(rootView, id);
            if (videoPosterBox == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.video_type;
            TextView videoType = ViewBindings.findChildViewById(rootView, id);
            if (videoType == null) {
                break missingId;
            }

            id = R.id.video_year;
            TextView videoYear = ViewBindings.findChildViewById(rootView, id);
            if (videoYear == null) {
                break missingId;
            }

            // Casts the root again for rootView; it already passed the cast above, so this cast
            // cannot fail.
            return new ShareVideoPublicityBinding((StatefulLayout) rootView, appbar, back,
                    buttonList, douban, emptyLayout, posterRecyclerView, statusbar, videoContent,
                    videoPoster, videoPosterBox, videoTitle, videoType, videoYear);
        }
        // Converts the failing id into its package:type/entry resource name for the message. An id
        // unknown to these resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
