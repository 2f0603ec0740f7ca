/*
 * Turns an inflated activity_party_list layout into an object with one typed field per required
 * view, so callers need no lookups of their own. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up the loader, the included toolbar, the recycler view and the
 * no-data text, in that order. It builds a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls after its
 * null checks, so a binding never holds a null view.
 */
public final class ActivityPartyListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar centerLoader;
    public final CustomToolbarBinding layoutToolbar;
    public final RecyclerView recyclerview1;
    public final TextView tvNoData;

    private ActivityPartyListBinding(ConstraintLayout rootView, ProgressBar centerLoader,
            CustomToolbarBinding layoutToolbar, RecyclerView recyclerview1, TextView tvNoData) {
        this.rootView = rootView;
        this.centerLoader = centerLoader;
        this.layoutToolbar = layoutToolbar;
        this.recyclerview1 = recyclerview1;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPartyListBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the root is created detached and gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityPartyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, so parent is used only to build layout params. The
        // addView call does the attaching, and it needs a non-null parent whenever attachToParent
        // is true.
        View view = inflater.inflate(R.layout.activity_party_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPartyListBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.center_loader;
        ProgressBar centerLoader = (ProgressBar) ViewBindings.findChildViewById(view, R.id.center_loader);
        if (centerLoader != null) {
            missingId = R.id.layout_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
            if (toolbarView != null) {
                CustomToolbarBinding layoutToolbar = CustomToolbarBinding.bind(toolbarView);
                missingId = R.id.recyclerview1;
                RecyclerView recyclerview1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview1);
                if (recyclerview1 != null) {
                    missingId = R.id.tvNoData;
                    TextView tvNoData = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                    if (tvNoData != null) {
                        return new ActivityPartyListBinding((ConstraintLayout) view, centerLoader, layoutToolbar,
                                recyclerview1, tvNoData);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
