/*
 * Binds the activity_attendance_list layout: two LinearLayouts, a progress bar, a RecyclerView and
 * a toolbar that, unlike the other screens here, is wrapped in CustomToolbarFilterBinding. inflate
 * builds the tree and bind resolves the five children by id in order, returning an object only
 * when every one of them is found.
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

public final class ActivityAttendanceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    /**
     * A different binding type from the CustomToolbarBinding used by the other screens, so code
     * that takes a CustomToolbarBinding cannot be handed this field.
     */
    @NonNull
    public final CustomToolbarFilterBinding layoutToolbar;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerview1;

    /**
     * Held as a LinearLayout despite its name, so only LinearLayout and View methods apply without
     * a cast.
     */
    @NonNull
    public final LinearLayout tvNoData;

    /**
     * Private so the only source of instances is bind, after all five lookups succeed.
     */
    private ActivityAttendanceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addLayout, @NonNull CustomToolbarFilterBinding layoutToolbar,
            @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerview1,
            @NonNull LinearLayout tvNoData) {
        this.rootView = rootView;
        this.addLayout = addLayout;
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
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached and its root layout params unresolved.
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root with addView rather than through the inflater, so the value passed to bind is
     * the layout root; a true flag needs a non-null parent.
     */
    @NonNull
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_attendance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as add_layout, toolbar, progress bar, list, tvNoData, and the first missing one
     * ends the block with its id still in id.
     */
    @NonNull
    public static ActivityAttendanceListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.add_layout;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The found view is wrapped with the filter toolbar's binding; if this layout's
            // toolbar changes to the other kind, both this call and the field type must change
            // with it.
            CustomToolbarFilterBinding binding_layoutToolbar = CustomToolbarFilterBinding.bind(layoutToolbar);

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

            // Reached only when nothing broke out; the root must be a ConstraintLayout or the cast
            // throws.
            return new ActivityAttendanceListBinding((ConstraintLayout) rootView, addLayout,
                    binding_layoutToolbar, progressbar, recyclerview1, tvNoData);
        }
        // Turns the id left by the failing lookup into its package:type/name text so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
