/*
 * Binds the activity_profile layout to twenty-five typed fields so callers reach its views without
 * lookups of their own. The views are ten TextInputLayout containers, ten TextInputEditText
 * inputs, a card, a logo image, a progress bar, a nested scroll view and the included toolbar. The
 * two inflate overloads create the tree and pass its root to bind, which resolves all twenty-five
 * ids one by one, nesting each lookup inside the success of the previous one. Only when every
 * lookup returns a view is the binding constructed; the first null ends the chain with a
 * NullPointerException naming that id.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

/**
 * All twenty-six references, root included, are final and assigned once. The constructor is
 * private, so every instance comes from bind with every reference non-null.
 */
public final class ActivityProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Each field ending in Til, ten in all, is typed TextInputLayout, the Material container type,
     * and is distinct from the TextInputEditText fields declared alongside.
     */
    public final TextInputLayout addressTil;
    public final MaterialCardView bottomLayoutLayout;
    public final TextInputLayout companyTil;
    public final TextInputLayout countryCodeTil;
    public final TextInputLayout designationTil;
    public final TextInputLayout emailTil;
    /**
     * The four et-prefixed fields and the six tv-prefixed fields are all TextInputEditText.
     * Despite the prefix, tvName, tvEmail and the rest are EditText subclasses, not plain
     * TextViews, and their getText returns an Editable.
     */
    public final TextInputEditText etCompany;
    public final TextInputEditText etCountryCode;
    public final TextInputEditText etDesignation;
    public final TextInputEditText etStatus;
    /**
     * Set from CustomToolbarBinding.bind on the included toolbar's root, so the toolbar's inner
     * views are reached as layoutToolbar's own fields.
     */
    public final CustomToolbarBinding layoutToolbar;
    public final ImageView logo;
    public final TextInputLayout mobileTil;
    public final TextInputLayout nameTil;
    public final TextInputLayout planTil;
    public final ProgressBar progressbar;
    public final NestedScrollView scroll1;
    public final TextInputLayout statusTil;
    public final TextInputEditText tvAddress;
    public final TextInputEditText tvEmail;
    public final TextInputEditText tvMobile;
    public final TextInputEditText tvName;
    public final TextInputEditText tvPlan;
    public final TextInputEditText tvUserCode;
    public final TextInputLayout userCodeTil;

    /**
     * Parameters arrive in the same order as the fields. Only bind calls this, and only after
     * every lookup has succeeded.
     */
    private ActivityProfileBinding(ConstraintLayout rootView, TextInputLayout addressTil,
            MaterialCardView bottomLayoutLayout, TextInputLayout companyTil, TextInputLayout countryCodeTil,
            TextInputLayout designationTil, TextInputLayout emailTil, TextInputEditText etCompany,
            TextInputEditText etCountryCode, TextInputEditText etDesignation, TextInputEditText etStatus,
            CustomToolbarBinding layoutToolbar, ImageView logo, TextInputLayout mobileTil, TextInputLayout nameTil,
            TextInputLayout planTil, ProgressBar progressbar, NestedScrollView scroll1, TextInputLayout statusTil,
            TextInputEditText tvAddress, TextInputEditText tvEmail, TextInputEditText tvMobile,
            TextInputEditText tvName, TextInputEditText tvPlan, TextInputEditText tvUserCode,
            TextInputLayout userCodeTil) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.addressTil = addressTil;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.companyTil = companyTil;
        this.countryCodeTil = countryCodeTil;
        this.designationTil = designationTil;
        this.emailTil = emailTil;
        this.etCompany = etCompany;
        this.etCountryCode = etCountryCode;
        this.etDesignation = etDesignation;
        this.etStatus = etStatus;
        this.layoutToolbar = layoutToolbar;
        this.logo = logo;
        this.mobileTil = mobileTil;
        this.nameTil = nameTil;
        this.planTil = planTil;
        this.progressbar = progressbar;
        this.scroll1 = scroll1;
        this.statusTil = statusTil;
        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPlan = tvPlan;
        this.tvUserCode = tvUserCode;
        this.userCodeTil = userCodeTil;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received; all twenty-five fields were found
        // beneath it.
        return rootView;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // The one-argument form supplies no parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is fixed here, so the inflater only borrows parent for layout params. The explicit
        // addView does the attaching, which means a null parent with attachToParent true fails
        // there.
        View view = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so when attachToParent is true, a layout missing any of the
        // twenty-five views has already been added to parent by the time bind throws.
        return bind(view);
    }

    public static ActivityProfileBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.address_til;
        // Lookups follow the field order, which is alphabetical by field name: address_til first,
        // user_code_til last. ViewBindings.findChildViewById returns null instead of throwing for
        // an absent id, and that null is what each if below tests.
        TextInputLayout addressTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.address_til);
        if (addressTil != null) {
            missingId = R.id.bottom_layoutLayout;
            // bottom_layoutLayout is also an id in the product details binding, but here it is
            // resolved only beneath this root, so this layout must contain its own view with that
            // id.
            MaterialCardView bottomLayoutLayout = (MaterialCardView) ViewBindings.findChildViewById(view,
                    R.id.bottom_layoutLayout);
            if (bottomLayoutLayout != null) {
                missingId = R.id.company_til;
                TextInputLayout companyTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.company_til);
                if (companyTil != null) {
                    missingId = R.id.country_code_til;
                    // Ids mix underscore names such as country_code_til with camel-case ones such
                    // as etCompany. Each R.id constant carries the layout's exact spelling, which
                    // is also what the exception message shows.
                    TextInputLayout countryCodeTil = (TextInputLayout) ViewBindings.findChildViewById(view,
                            R.id.country_code_til);
                    if (countryCodeTil != null) {
                        missingId = R.id.designation_til;
                        TextInputLayout designationTil = (TextInputLayout) ViewBindings.findChildViewById(view,
                                R.id.designation_til);
                        if (designationTil != null) {
                            missingId = R.id.email_til;
                            TextInputLayout emailTil = (TextInputLayout) ViewBindings.findChildViewById(view,
                                    R.id.email_til);
                            if (emailTil != null) {
                                missingId = R.id.etCompany;
                                TextInputEditText etCompany = (TextInputEditText) ViewBindings.findChildViewById(view,
                                        R.id.etCompany);
                                if (etCompany != null) {
                                    missingId = R.id.et_country_code;
                                    TextInputEditText etCountryCode = (TextInputEditText) ViewBindings
                                            .findChildViewById(view, R.id.et_country_code);
                                    if (etCountryCode != null) {
                                        missingId = R.id.etDesignation;
                                        TextInputEditText etDesignation = (TextInputEditText) ViewBindings
                                                .findChildViewById(view, R.id.etDesignation);
                                        if (etDesignation != null) {
                                            missingId = R.id.etStatus;
                                            // etStatus is the tenth lookup. A failure here leaves
                                            // missingId at R.id.etStatus and skips the toolbar and
                                            // all later views.
                                            TextInputEditText etStatus = (TextInputEditText) ViewBindings
                                                    .findChildViewById(view, R.id.etStatus);
                                            if (etStatus != null) {
                                                missingId = R.id.layout_toolbar;
                                                View toolbarView = ViewBindings.findChildViewById(view,
                                                        R.id.layout_toolbar);
                                                if (toolbarView != null) {
                                                    // The toolbar is the eleventh lookup. Its binding is
                                                    // created before the fourteen lookups that follow,
                                                    // so if any of those fails, the new toolbar binding
                                                    // is discarded.
                                                    CustomToolbarBinding layoutToolbar = CustomToolbarBinding
                                                            .bind(toolbarView);
                                                    missingId = R.id.logo;
                                                    // Worked case: with both logo and tvPlan absent, the
                                                    // chain stops here with missingId equal to
                                                    // R.id.logo, so tvPlan is never searched and only
                                                    // logo is reported. Restoring logo alone would then
                                                    // surface tvPlan on the next call.
                                                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.logo);
                                                    if (logo != null) {
                                                        missingId = R.id.mobile_til;
                                                        TextInputLayout mobileTil = (TextInputLayout) ViewBindings
                                                                .findChildViewById(view, R.id.mobile_til);
                                                        if (mobileTil != null) {
                                                            missingId = R.id.name_til;
                                                            TextInputLayout nameTil = (TextInputLayout) ViewBindings
                                                                    .findChildViewById(view, R.id.name_til);
                                                            if (nameTil != null) {
                                                                missingId = R.id.plan_til;
                                                                TextInputLayout planTil = (TextInputLayout) ViewBindings
                                                                        .findChildViewById(view, R.id.plan_til);
                                                                if (planTil != null) {
                                                                    missingId = R.id.progressbar;
                                                                    // A view found under this id is cast straight to
                                                                    // ProgressBar, so a view of another class carrying
                                                                    // R.id.progressbar throws ClassCastException here
                                                                    // rather than the missing-view exception.
                                                                    ProgressBar progressbar = (ProgressBar) ViewBindings
                                                                            .findChildViewById(view, R.id.progressbar);
                                                                    if (progressbar != null) {
                                                                        missingId = R.id.scroll1;
                                                                        NestedScrollView scroll1 = (NestedScrollView) ViewBindings
                                                                                .findChildViewById(view, R.id.scroll1);
                                                                        if (scroll1 != null) {
                                                                            missingId = R.id.status_til;
                                                                            TextInputLayout statusTil = (TextInputLayout) ViewBindings
                                                                                    .findChildViewById(view, R.id.status_til);
                                                                            if (statusTil != null) {
                                                                                missingId = R.id.tvAddress;
                                                                                TextInputEditText tvAddress = (TextInputEditText) ViewBindings
                                                                                        .findChildViewById(view, R.id.tvAddress);
                                                                                if (tvAddress != null) {
                                                                                    missingId = R.id.tvEmail;
                                                                                    TextInputEditText tvEmail = (TextInputEditText) ViewBindings
                                                                                            .findChildViewById(view, R.id.tvEmail);
                                                                                    if (tvEmail != null) {
                                                                                        missingId = R.id.tvMobile;
                                                                                        TextInputEditText tvMobile = (TextInputEditText) ViewBindings
                                                                                                .findChildViewById(view, R.id.tvMobile);
                                                                                        if (tvMobile != null) {
                                                                                            missingId = R.id.tvName;
                                                                                            TextInputEditText tvName = (TextInputEditText) ViewBindings
                                                                                                    .findChildViewById(view, R.id.tvName);
                                                                                            if (tvName != null) {
                                                                                                missingId = R.id.tvPlan;
                                                                                                TextInputEditText tvPlan = (TextInputEditText) ViewBindings
                                                                                                        .findChildViewById(view, R.id.tvPlan);
                                                                                                if (tvPlan != null) {
                                                                                                    missingId = R.id.tvUserCode;
                                                                                                    TextInputEditText tvUserCode = (TextInputEditText) ViewBindings
                                                                                                            .findChildViewById(view, R.id.tvUserCode);
                                                                                                    if (tvUserCode != null) {
                                                                                                        missingId = R.id.user_code_til;
                                                                                                        // The twenty-fifth and last lookup; reaching the
                                                                                                        // constructor below requires a non-null result here
                                                                                                        // and for all twenty-four before it.
                                                                                                        TextInputLayout userCodeTil = (TextInputLayout) ViewBindings
                                                                                                                .findChildViewById(view, R.id.user_code_til);
                                                                                                        if (userCodeTil != null) {
                                                                                                            // The cast of the root requires the layout's top
                                                                                                            // element to be a ConstraintLayout. Arguments are
                                                                                                            // passed in constructor order, so adding a view
                                                                                                            // means updating the field, parameter and argument
                                                                                                            // lists together.
                                                                                                            return new ActivityProfileBinding(
                                                                                                                    (ConstraintLayout) view,
                                                                                                                    addressTil, bottomLayoutLayout,
                                                                                                                    companyTil, countryCodeTil,
                                                                                                                    designationTil, emailTil,
                                                                                                                    etCompany, etCountryCode,
                                                                                                                    etDesignation, etStatus,
                                                                                                                    layoutToolbar, logo, mobileTil,
                                                                                                                    nameTil, planTil, progressbar,
                                                                                                                    scroll1, statusTil, tvAddress,
                                                                                                                    tvEmail, tvMobile, tvName,
                                                                                                                    tvPlan, tvUserCode,
                                                                                                                    userCodeTil);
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
        // getResourceName turns the numeric id into its full name of package, type and entry, so
        // the message names the view as spelled in the layout, for example ending in id/status_til
        // when that view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view is reported as NullPointerException, not as a resource exception, so
        // callers that want to handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
