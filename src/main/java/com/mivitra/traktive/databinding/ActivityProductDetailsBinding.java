/*
 * Maps the activity_product_details layout onto fourteen typed fields: a card, an image, the
 * included toolbar, a progress bar, a nested scroll view and nine text views. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind,
 * and both paths end in bind. bind resolves the views one at a time in a fixed order and
 * constructs the binding only when every lookup returns a view. The first lookup that returns null
 * stops the chain, and its id becomes a resource name in the thrown NullPointerException.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

/**
 * Immutable after construction: the root and each view reference are final, and instances come
 * only from bind.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView bottomLayoutLayout;
    public final ImageView imageView;
    public final CustomToolbarBinding layoutToolbar;
    public final ProgressBar progressbar;
    public final NestedScrollView scroll1;
    public final TextView tvBrand;
    public final TextView tvCategory;
    public final TextView tvCode;
    public final TextView tvMinRate;
    public final TextView tvName;
    public final TextView tvPackSize;
    public final TextView tvPrice;
    public final TextView tvStatus;
    /**
     * A separate view from tvMinRate, bound from the id R.id.tvminrate. The two ids differ only in
     * letter case, and bind requires both to exist in the layout.
     */
    public final TextView tvminrate;

    private ActivityProductDetailsBinding(ConstraintLayout rootView, MaterialCardView bottomLayoutLayout,
            ImageView imageView, CustomToolbarBinding layoutToolbar, ProgressBar progressbar, NestedScrollView scroll1,
            TextView tvBrand, TextView tvCategory, TextView tvCode, TextView tvMinRate, TextView tvName,
            TextView tvPackSize, TextView tvPrice, TextView tvStatus, TextView tvminrate) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.imageView = imageView;
        this.layoutToolbar = layoutToolbar;
        this.progressbar = progressbar;
        this.scroll1 = scroll1;
        this.tvBrand = tvBrand;
        this.tvCategory = tvCategory;
        this.tvCode = tvCode;
        this.tvMinRate = tvMinRate;
        this.tvName = tvName;
        this.tvPackSize = tvPackSize;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvminrate = tvminrate;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the top-level ConstraintLayout that was inflated or passed to bind; every child
        // field was found beneath it.
        return rootView;
    }

    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is handed to the inflater only for layout params. Attaching is done by the
        // addView below, which requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_product_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so a layout missing a view throws here even though the root was
        // already added to parent.
        return bind(view);
    }

    public static ActivityProductDetailsBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.bottom_layoutLayout;
        // Lookup order is bottom_layoutLayout, imageView, layout_toolbar, progressbar, scroll1,
        // then tvBrand, tvCategory, tvCode, tvMinRate, tvName, tvPackSize, tvPrice, tvStatus and
        // tvminrate. Each runs only inside the success branch of the one before it.
        MaterialCardView bottomLayoutLayout = (MaterialCardView) ViewBindings.findChildViewById(view,
                R.id.bottom_layoutLayout);
        if (bottomLayoutLayout != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.layout_toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                if (toolbarView != null) {
                    // The toolbar binding is created before the remaining lookups, so it is built
                    // and then dropped if a later view turns out to be missing.
                    CustomToolbarBinding layoutToolbar = CustomToolbarBinding.bind(toolbarView);
                    missingId = R.id.progressbar;
                    ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                    if (progressbar != null) {
                        missingId = R.id.scroll1;
                        NestedScrollView scroll1 = (NestedScrollView) ViewBindings.findChildViewById(view,
                                R.id.scroll1);
                        if (scroll1 != null) {
                            missingId = R.id.tvBrand;
                            TextView tvBrand = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrand);
                            if (tvBrand != null) {
                                missingId = R.id.tvCategory;
                                TextView tvCategory = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategory);
                                if (tvCategory != null) {
                                    missingId = R.id.tvCode;
                                    TextView tvCode = (TextView) ViewBindings.findChildViewById(view, R.id.tvCode);
                                    if (tvCode != null) {
                                        missingId = R.id.tvMinRate;
                                        TextView tvMinRate = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvMinRate);
                                        if (tvMinRate != null) {
                                            missingId = R.id.tvName;
                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvName);
                                            if (tvName != null) {
                                                missingId = R.id.tvPackSize;
                                                TextView tvPackSize = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvPackSize);
                                                if (tvPackSize != null) {
                                                    missingId = R.id.tvPrice;
                                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvPrice);
                                                    if (tvPrice != null) {
                                                        missingId = R.id.tvStatus;
                                                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(
                                                                view, R.id.tvStatus);
                                                        if (tvStatus != null) {
                                                            missingId = R.id.tvminrate;
                                                            // Looked up last, so a layout that has tvMinRate but
                                                            // lacks tvminrate passes thirteen checks and still
                                                            // fails here, naming tvminrate.
                                                            TextView tvminrate = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.tvminrate);
                                                            if (tvminrate != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // Casting the root requires the layout's top element
                                                                // to be a ConstraintLayout, and a found view of the
                                                                // wrong class would already have failed its own cast
                                                                // with ClassCastException.
                                                                return new ActivityProductDetailsBinding(
                                                                        (ConstraintLayout) view, bottomLayoutLayout,
                                                                        imageView, layoutToolbar, progressbar, scroll1,
                                                                        tvBrand, tvCategory, tvCode, tvMinRate, tvName,
                                                                        tvPackSize, tvPrice, tvStatus, tvminrate);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tvPrice and tvStatus are both absent, the chain stops at tvPrice with
        // missingId still R.id.tvPrice. Only tvPrice appears in the message, and tvStatus is never
        // searched.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
