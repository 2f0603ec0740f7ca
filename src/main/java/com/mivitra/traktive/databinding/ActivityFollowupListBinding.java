/*
 * Binds the activity_followup_list layout to an object holding its ConstraintLayout root, a
 * progress bar, a nested toolbar binding, a RecyclerView and a LinearLayout. inflate inflates the
 * layout detached, optionally adds it to a parent, then hands the root to bind. bind checks four
 * ids in order and throws naming the first one that is absent.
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

public final class ActivityFollowupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar centerLoader;

    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final RecyclerView recyclerview1;

    @NonNull
    public final LinearLayout tvNoData;

    /**
     * Private, so only bind, after all four lookups succeed, can produce an instance.
     */
    private ActivityFollowupListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar centerLoader,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerview1,
            @NonNull LinearLayout tvNoData) {
        this.rootView = rootView;
        this.centerLoader = centerLoader;
        this.layoutToolbar = layoutToolbar;
        this.recyclerview1 = recyclerview1;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root and not the
        // parent; a true attachToParent requires a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.activity_followup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order center_loader, layout_toolbar, recyclerview1, tvNoData. With
     * both recyclerview1 and tvNoData absent, the message names recyclerview1.
     */
    @NonNull
    public static ActivityFollowupListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception below.
        int id;
        missingId: {
            id = R.id.center_loader;
            ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
            if (centerLoader == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Builds the toolbar's nested binding before recyclerview1 is checked, so an exception
            // from it ends bind early.
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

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

            // The ConstraintLayout cast comes after every id check has passed, so a root of
            // another type fails here with ClassCastException.
            return new ActivityFollowupListBinding((ConstraintLayout) rootView, centerLoader, binding_layoutToolbar,
                    recyclerview1, tvNoData);
        }
        // Yields a name such as com.mivitra.traktive:id/tvNoData, which the message below carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
