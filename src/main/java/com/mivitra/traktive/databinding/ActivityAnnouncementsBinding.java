/*
 * Binds the activity_announcements layout: a toolbar wrapped in CustomToolbarBinding, a progress
 * bar, a RecyclerView and a LinearLayout held as tvNoData. inflate builds the tree and bind
 * resolves the four children by id in that order, throwing with the missing view's name if any of
 * them is absent.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

public final class ActivityAnnouncementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerview1;

    /**
     * Held as a LinearLayout, not a TextView, so only LinearLayout and View methods are available
     * on it without a cast.
     */
    @NonNull
    public final LinearLayout tvNoData;

    private ActivityAnnouncementsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
            @NonNull RecyclerView recyclerview1, @NonNull LinearLayout tvNoData) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.progressbar = progressbar;
        this.recyclerview1 = recyclerview1;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done with addView after inflating, so the inflater returns the layout root; a
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_announcements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing view in the order toolbar, progress bar, list, tvNoData, so later
     * views are not checked once one is absent.
     */
    @NonNull
    public static ActivityAnnouncementsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar view is found first and then wrapped, so the stored field is the nested
            // binding, not the View itself.
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.recyclerview1;
            RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview1 == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            LinearLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new ActivityAnnouncementsBinding((ConstraintLayout) rootView, binding_layoutToolbar,
                    progressbar, recyclerview1, tvNoData);
        }
        // id holds the last lookup tried, which is the missing one, and getResourceName turns it
        // into package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
