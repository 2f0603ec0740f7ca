/*
 * Holds the views of the activity_attendance layout in final fields: date, time and remarks text
 * for punch-in and punch-out, name and status text, an image, a progress bar, a card and a
 * NestedScrollView, plus a toolbar wrapped in CustomToolbarBinding. inflate builds the tree and
 * passes its root to bind, which finds each child by id in declaration order and creates the
 * object only when all of them are present. A missing view ends binding with an exception naming
 * its id, so callers can fill the text fields without null checks.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

public final class ActivityAttendanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomLayoutLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Nested binding rather than a View, so the toolbar's children are reached through it.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * A NestedScrollView here, unlike the plain ScrollView in the add-return and add-visit
     * layouts, so code written for those fields cannot take this one as the same type.
     */
    @NonNull
    public final NestedScrollView scroll1;

    /**
     * Punch-in and punch-out each get separate date, time and remarks views; the suffix of each
     * name tells which event it belongs to.
     */
    @NonNull
    public final TextView tvDatePunchin;

    @NonNull
    public final TextView tvDatePunchout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTimePunchin;

    @NonNull
    public final TextView tvTimePunchout;

    @NonNull
    public final TextView tvpunchinremarks;

    @NonNull
    public final TextView tvpunchoutremarks;

    /**
     * Private so objects only come out of bind once all thirteen views were found.
     */
    private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomLayoutLayout, @NonNull ImageView imageView,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
            @NonNull NestedScrollView scroll1, @NonNull TextView tvDatePunchin,
            @NonNull TextView tvDatePunchout, @NonNull TextView tvName, @NonNull TextView tvStatus,
            @NonNull TextView tvTimePunchin, @NonNull TextView tvTimePunchout,
            @NonNull TextView tvpunchinremarks, @NonNull TextView tvpunchoutremarks) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.imageView = imageView;
        this.layoutToolbar = layoutToolbar;
        this.progressbar = progressbar;
        this.scroll1 = scroll1;
        this.tvDatePunchin = tvDatePunchin;
        this.tvDatePunchout = tvDatePunchout;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTimePunchin = tvTimePunchin;
        this.tvTimePunchout = tvTimePunchout;
        this.tvpunchinremarks = tvpunchinremarks;
        this.tvpunchoutremarks = tvpunchoutremarks;
    }

    /**
     * Always the ConstraintLayout passed to the constructor, narrowed from the interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree stays detached and its root layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root rather than the parent,
     * and addView attaches it afterwards; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Thirteen lookups in declaration order, each leaving its id in id before the search, so the
     * first null names the missing view and stops the rest; if tvName were absent, tvStatus and
     * the views after it would not be looked up.
     */
    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_layoutLayout;
            MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Found as a plain View because it goes to CustomToolbarBinding.bind instead of into a
            // field.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.scroll1;
            NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
            if (scroll1 == null) {
                break missingId;
            }

            // The resource ids keep an underscore, as in tvDate_punchin, while the field names
            // drop it, so match the id form when tracing a field back to the layout.
            id = R.id.tvDate_punchin;
            TextView tvDatePunchin = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePunchin == null) {
                break missingId;
            }

            id = R.id.tvDate_punchout;
            TextView tvDatePunchout = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePunchout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime_punchin;
            TextView tvTimePunchin = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePunchin == null) {
                break missingId;
            }

            id = R.id.tvTime_punchout;
            TextView tvTimePunchout = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePunchout == null) {
                break missingId;
            }

            id = R.id.tvpunchinremarks;
            TextView tvpunchinremarks = ViewBindings.findChildViewById(rootView, id);
            if (tvpunchinremarks == null) {
                break missingId;
            }

            id = R.id.tvpunchoutremarks;
            TextView tvpunchoutremarks = ViewBindings.findChildViewById(rootView, id);
            if (tvpunchoutremarks == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityAttendanceBinding((ConstraintLayout) rootView, bottomLayoutLayout,
                    imageView, binding_layoutToolbar, progressbar, scroll1, tvDatePunchin,
                    tvDatePunchout, tvName, tvStatus, tvTimePunchin, tvTimePunchout,
                    tvpunchinremarks, tvpunchoutremarks);
        }
        // id is the lookup that broke out, shown by name, e.g.
        // "com.mivitra.traktive:id/tvStatus".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
