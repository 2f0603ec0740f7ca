/*
 * Gives typed access to the views of the activity_add_return layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and keeps it in a final
 * field alongside the root. Either path returns a fully populated object or throws, so callers can
 * use any field without null checks. The toolbar child is wrapped in its own CustomToolbarBinding
 * built from the view that was found. Nothing is looked up again after construction, so the fields
 * stay tied to the one tree they came from.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityAddReturnBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomLayoutLayout;

    @NonNull
    public final Button btAddProduct;

    @NonNull
    public final Button btSave;

    @NonNull
    public final ProgressBar centerLoader;

    @NonNull
    public final MaterialAutoCompleteTextView etParty;

    @NonNull
    public final TextInputEditText etSubtotal;

    /**
     * Nested binding rather than a raw view, so the toolbar's own children are reached through
     * this object.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final TextInputLayout partyTil;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final ScrollView scroll1;

    @NonNull
    public final TextInputLayout subtotalTil;

    @NonNull
    public final TextView tvDatePicker;

    @NonNull
    public final TextView tvEditProducts;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityAddReturnBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btAddProduct,
            @NonNull Button btSave, @NonNull ProgressBar centerLoader,
            @NonNull MaterialAutoCompleteTextView etParty, @NonNull TextInputEditText etSubtotal,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout partyTil,
            @NonNull RecyclerView rvProducts, @NonNull ScrollView scroll1,
            @NonNull TextInputLayout subtotalTil, @NonNull TextView tvDatePicker,
            @NonNull TextView tvEditProducts) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.btAddProduct = btAddProduct;
        this.btSave = btSave;
        this.centerLoader = centerLoader;
        this.etParty = etParty;
        this.etSubtotal = etSubtotal;
        this.layoutToolbar = layoutToolbar;
        this.partyTil = partyTil;
        this.rvProducts = rvProducts;
        this.scroll1 = scroll1;
        this.subtotalTil = subtotalTil;
        this.tvDatePicker = tvDatePicker;
        this.tvEditProducts = tvEditProducts;
    }

    /**
     * Returns the same ConstraintLayout on every call, narrowing the View return type declared by
     * the ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container and the tree is not attached anywhere.
     */
    @NonNull
    public static ActivityAddReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, so inflate returns the layout's own root
     * rather than the parent, and then adds it by hand; the parent still lets the inflater build
     * matching layout params. attachToParent set to true needs a non-null parent, because addView
     * is called on it directly.
     */
    @NonNull
    public static ActivityAddReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and stops at the first one missing, so only that view is named
     * in the exception, and the labeled block lets every failure share one throw. For example, if
     * btSave is absent, id is left at R.id.btSave and the lookups after it never run.
     */
    @NonNull
    public static ActivityAddReturnBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_layoutLayout;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches, and that null is what sends control to the break.
            MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutLayout == null) {
                break missingId;
            }

            id = R.id.btAddProduct;
            Button btAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (btAddProduct == null) {
                break missingId;
            }

            id = R.id.btSave;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.center_loader;
            ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
            if (centerLoader == null) {
                break missingId;
            }

            id = R.id.etParty;
            MaterialAutoCompleteTextView etParty = ViewBindings.findChildViewById(rootView, id);
            if (etParty == null) {
                break missingId;
            }

            id = R.id.etSubtotal;
            TextInputEditText etSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (etSubtotal == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Kept as a plain View because it is passed on to CustomToolbarBinding.bind instead of
            // being stored directly.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

            id = R.id.party_til;
            TextInputLayout partyTil = ViewBindings.findChildViewById(rootView, id);
            if (partyTil == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.scroll1;
            ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
            if (scroll1 == null) {
                break missingId;
            }

            id = R.id.subtotal_til;
            TextInputLayout subtotalTil = ViewBindings.findChildViewById(rootView, id);
            if (subtotalTil == null) {
                break missingId;
            }

            id = R.id.tv_date_picker;
            TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePicker == null) {
                break missingId;
            }

            id = R.id.tvEditProducts;
            TextView tvEditProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvEditProducts == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException
            // if the view handed to bind is not a ConstraintLayout.
            return new ActivityAddReturnBinding((ConstraintLayout) rootView, bottomLayoutLayout,
                    btAddProduct, btSave, centerLoader, etParty, etSubtotal, binding_layoutToolbar,
                    partyTil, rvProducts, scroll1, subtotalTil, tvDatePicker, tvEditProducts);
        }
        // Reached only through a break, so id holds the view that was not found. The resource name
        // reads like "com.mivitra.traktive:id/btSave", which is clearer in the message than the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so no field of a returned instance
        // is null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
