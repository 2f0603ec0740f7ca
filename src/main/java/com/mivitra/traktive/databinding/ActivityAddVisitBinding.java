/*
 * Binds the required views of the activity_add_visit layout into final fields: an auto-complete
 * field and a text field, each with its TextInputLayout, a save button, a loader, a card and a
 * ScrollView, plus the toolbar wrapped in a CustomToolbarBinding. inflate creates the tree and
 * passes its root to bind, which finds each child by id in a fixed order. A missing view stops
 * binding with an exception that names it, so a returned object never has a null field.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityAddVisitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomLayoutLayout;

    @NonNull
    public final Button btSave;

    @NonNull
    public final ProgressBar centerLoader;

    @NonNull
    public final MaterialAutoCompleteTextView etParty;

    @NonNull
    public final TextInputEditText etRemarks;

    /**
     * Nested binding built from the toolbar view, so that view's children are reached through this
     * object.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final TextInputLayout partyTil;

    @NonNull
    public final TextInputLayout remarksTil;

    @NonNull
    public final ScrollView scroll1;

    /**
     * Private so the only way in is bind, after every lookup has returned a view.
     */
    private ActivityAddVisitBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btSave,
            @NonNull ProgressBar centerLoader, @NonNull MaterialAutoCompleteTextView etParty,
            @NonNull TextInputEditText etRemarks, @NonNull CustomToolbarBinding layoutToolbar,
            @NonNull TextInputLayout partyTil, @NonNull TextInputLayout remarksTil,
            @NonNull ScrollView scroll1) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.btSave = btSave;
        this.centerLoader = centerLoader;
        this.etParty = etParty;
        this.etRemarks = etRemarks;
        this.layoutToolbar = layoutToolbar;
        this.partyTil = partyTil;
        this.remarksTil = remarksTil;
        this.scroll1 = scroll1;
    }

    /**
     * Same root object each time, typed as ConstraintLayout instead of the interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is left detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, which keeps its return value the layout root;
     * attachment happens through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in order, and the first one that returns null decides which id the
     * exception reports. If etRemarks and remarksTil were both absent, only etRemarks would be
     * named, because the break leaves the block before remarksTil is checked.
     */
    @NonNull
    public static ActivityAddVisitBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_layoutLayout;
            MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutLayout == null) {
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

            id = R.id.etRemarks;
            TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Plain View on purpose: it is handed to CustomToolbarBinding.bind rather than stored
            // as is.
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

            id = R.id.remarks_til;
            TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
            if (remarksTil == null) {
                break missingId;
            }

            id = R.id.scroll1;
            ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
            if (scroll1 == null) {
                break missingId;
            }

            // Only reached when nothing broke out; the cast requires the bound root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new ActivityAddVisitBinding((ConstraintLayout) rootView, bottomLayoutLayout,
                    btSave, centerLoader, etParty, etRemarks, binding_layoutToolbar, partyTil,
                    remarksTil, scroll1);
        }
        // id still holds the lookup that broke out, turned into a readable name such as
        // "com.mivitra.traktive:id/etRemarks".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
