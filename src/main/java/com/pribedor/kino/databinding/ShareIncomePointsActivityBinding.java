/*
 * Binds share_income_points_activity, whose root is a StatefulLayout. The tree holds an app bar
 * with a back image and StatusBarView, a NestedScrollView, several TextViews for point figures and
 * warnings, and three ShapeRecyclerView lists. The inflate overloads produce the tree and call
 * bind, which looks up sixteen children by id in a fixed order and also exposes the root a second
 * time as emptyLayout. Callers work through the public final fields, which never change after
 * construction. An absent child stops binding with an exception naming its id.
 */
package com.pribedor.kino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.kino.R;

public final class ShareIncomePointsActivityBinding implements ViewBinding {
    /**
     * Same StatefulLayout instance as emptyLayout; getRoot returns it.
     */
    @NonNull
    private final StatefulLayout rootView;

    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ShapeImageView back;

    @NonNull
    public final ShapeView backgroundShape;

    /**
     * Not a child lookup: bind assigns the root view itself here, so any state set through
     * emptyLayout acts on the whole screen's root.
     */
    @NonNull
    public final StatefulLayout emptyLayout;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View headerBg;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView point;

    @NonNull
    public final ShapeLinearLayout pointDetail;

    /**
     * pointExchangeShapeRecyclerView, pointsUser and recentIncomePointsUsers are three separate
     * lists; each needs its own adapter and layout manager set by the caller.
     */
    @NonNull
    public final ShapeRecyclerView pointExchangeShapeRecyclerView;

    @NonNull
    public final ShapeRecyclerView pointsUser;

    @NonNull
    public final ShapeRecyclerView recentIncomePointsUsers;

    @NonNull
    public final LinearLayout shareIncodePointsMoreButton;

    @NonNull
    public final ShapeLinearLayout shareIncomePoints;

    @NonNull
    public final TextView shareIncomePointsNum;

    @NonNull
    public final TextView shareIncomePointsOpenDialogButtonTitle;

    @NonNull
    public final StatusBarView statusbar;

    @NonNull
    public final TextView warnings;

    /**
     * Private; bind is its only caller and supplies all eighteen references, with rootView and
     * emptyLayout being the same object.
     */
    private ShareIncomePointsActivityBinding(@NonNull StatefulLayout rootView,
            @NonNull RelativeLayout appbar, @NonNull ShapeImageView back,
            @NonNull ShapeView backgroundShape, @NonNull StatefulLayout emptyLayout,
            @NonNull View headerBg, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView point, @NonNull ShapeLinearLayout pointDetail,
            @NonNull ShapeRecyclerView pointExchangeShapeRecyclerView,
            @NonNull ShapeRecyclerView pointsUser,
            @NonNull ShapeRecyclerView recentIncomePointsUsers,
            @NonNull LinearLayout shareIncodePointsMoreButton,
            @NonNull ShapeLinearLayout shareIncomePoints, @NonNull TextView shareIncomePointsNum,
            @NonNull TextView shareIncomePointsOpenDialogButtonTitle,
            @NonNull StatusBarView statusbar, @NonNull TextView warnings) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.backgroundShape = backgroundShape;
        this.emptyLayout = emptyLayout;
        this.headerBg = headerBg;
        this.nestedScrollView = nestedScrollView;
        this.point = point;
        this.pointDetail = pointDetail;
        this.pointExchangeShapeRecyclerView = pointExchangeShapeRecyclerView;
        this.pointsUser = pointsUser;
        this.recentIncomePointsUsers = recentIncomePointsUsers;
        this.shareIncodePointsMoreButton = shareIncodePointsMoreButton;
        this.shareIncomePoints = shareIncomePoints;
        this.shareIncomePointsNum = shareIncomePointsNum;
        this.shareIncomePointsOpenDialogButtonTitle = shareIncomePointsOpenDialogButtonTitle;
        this.statusbar = statusbar;
        this.warnings = warnings;
    }

    @Override
    @NonNull
    public StatefulLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareIncomePointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout attributes are not applied here; attaching
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareIncomePointsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the StatefulLayout itself; inflate with attach true
        // would return parent, and bind would then look up ids under the wrong view.
        View root = inflater.inflate(R.layout.share_income_points_activity, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareIncomePointsActivityBinding bind(@NonNull View rootView) {
        // Updated before each findChildViewById call so the throw below reports the exact id that
        // failed.
        int id;
        // Labeled block: any null lookup breaks to the error path, skipping every later lookup and
        // the constructor call.
        missingId: {
            id = R.id.appbar;
            RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ShapeImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.background_shape;
            ShapeView backgroundShape = ViewBindings.findChildViewById(rootView, id);
            if (backgroundShape == null) {
                break missingId;
            }

            // This unchecked cast sits in the middle of the lookup chain. A root that is not a
            // StatefulLayout throws ClassCastException only after appbar, back and backgroundShape
            // were found, and before any later id is tried.
            StatefulLayout emptyLayout = (StatefulLayout) rootView;

            // The remaining lookups follow the same pattern. Their order decides which id is
            // reported when several are absent: with both point and warnings missing, the message
            // names point.
            id = R.id.header_bg;
            View headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.point;
            TextView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.pointDetail;
            ShapeLinearLayout pointDetail = ViewBindings.findChildViewById(rootView, id);
            if (pointDetail == null) {
                break missingId;
            }

            id = R.id.pointExchangeShapeRecyclerView;
            // Each lookup also casts to the declared type; a view with this id but a different
            // class throws ClassCastException rather than taking the missing-view path.
            ShapeRecyclerView pointExchangeShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pointExchangeShapeRecyclerView == null) {
                break missingId;
            }

            id = R.id.pointsUser;
            ShapeRecyclerView pointsUser = ViewBindings.findChildViewById(rootView, id);
            if (pointsUser == null) {
                break missingId;
            }

            id = R.id.recent_income_points_users;
            ShapeRecyclerView recentIncomePointsUsers = ViewBindings.findChildViewById(rootView, id);
            if (recentIncomePointsUsers == null) {
                break missingId;
            }

            id = R.id.shareIncodePointsMoreButton;
            LinearLayout shareIncodePointsMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (shareIncodePointsMoreButton == null) {
                break missingId;
            }

            id = R.id.shareIncomePoints;
            ShapeLinearLayout shareIncomePoints = ViewBindings.findChildViewById(rootView, id);
            if (shareIncomePoints == null) {
                break missingId;
            }

            id = R.id.shareIncomePointsNum;
            TextView shareIncomePointsNum = ViewBindings.findChildViewById(rootView, id);
            if (shareIncomePointsNum == null) {
                break missingId;
            }

            id = R.id.share_income_points_open_dialog_button_title;
            TextView shareIncomePointsOpenDialogButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareIncomePointsOpenDialogButtonTitle == null) {
                break missingId;
            }

            id = R.id.statusbar;
            StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.warnings;
            TextView warnings = ViewBindings.findChildViewById(rootView, id);
            if (warnings == null) {
                break missingId;
            }

            // Casts the same root a second time for rootView; it has already passed the earlier
            // cast, so this one cannot fail.
            return new ShareIncomePointsActivityBinding((StatefulLayout) rootView, appbar, back,
                    backgroundShape, emptyLayout, headerBg, nestedScrollView, point, pointDetail,
                    pointExchangeShapeRecyclerView, pointsUser, recentIncomePointsUsers,
                    shareIncodePointsMoreButton, shareIncomePoints, shareIncomePointsNum,
                    shareIncomePointsOpenDialogButtonTitle, statusbar, warnings);
        }
        // Builds the message from the resource name of the failing id. It throws
        // Resources.NotFoundException instead if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
