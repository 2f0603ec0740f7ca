/*
 * Binds the activity_product_list layout to four typed fields: a center loader, the included
 * toolbar, a recycler view and a tvNoData container. Both inflate overloads finish in bind, which
 * finds the views in that order and builds the binding only if all four exist. The first one
 * missing raises a NullPointerException carrying that id's resource name.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

public final class ActivityProductListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar centerLoader;
    public final CustomToolbarBinding layoutToolbar;
    public final RecyclerView recyclerview1;
    /**
     * Unlike the field of the same name in the party list binding, tvNoData here is a
     * LinearLayout, so TextView calls such as setText are not available on it.
     */
    public final LinearLayout tvNoData;

    private ActivityProductListBinding(ConstraintLayout rootView, ProgressBar centerLoader,
            CustomToolbarBinding layoutToolbar, RecyclerView recyclerview1, LinearLayout tvNoData) {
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

    public static ActivityProductListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. The addView below does that instead and fails
        // on a null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_product_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProductListBinding bind(View view) {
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
                    LinearLayout tvNoData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tvNoData);
                    if (tvNoData != null) {
                        // The layout's top element must be a ConstraintLayout for this cast; the
                        // four children have already passed their null checks.
                        return new ActivityProductListBinding((ConstraintLayout) view, centerLoader, layoutToolbar,
                                recyclerview1, tvNoData);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
