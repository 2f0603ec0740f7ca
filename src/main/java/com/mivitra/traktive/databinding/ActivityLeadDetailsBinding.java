/*
 * Binds the activity_lead_details layout into one object with nineteen view references plus its
 * ConstraintLayout root. Control always ends in bind, whether the layout is inflated here or an
 * existing root is passed in. bind finds each id in a fixed order, wraps the included toolbar in
 * its own CustomToolbarBinding, and calls the private constructor only when nothing was missing.
 * Fields are final and non-null, so holders can read them without checks for as long as they keep
 * the binding.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances are made only through bind, and all references stay fixed after construction.
 */
public final class ActivityLeadDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomLayoutLayout;

    @NonNull
    public final Button btEdit;

    @NonNull
    public final Button btFollowUp;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCall1;

    @NonNull
    public final ImageView ivWhatsapp;

    /**
     * Refers to a nested binding whose views live under the layout_toolbar view of this root.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final NestedScrollView scroll1;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusType;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvGst;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvPincode;

    @NonNull
    public final TextView tvRoute;

    /**
     * Stores bind's results unchanged; the argument order must match the call in bind, because
     * several arguments share a type and a swap would compile.
     */
    private ActivityLeadDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btEdit, @NonNull Button btFollowUp,
            @NonNull ImageView imageView, @NonNull ImageView ivCall1, @NonNull ImageView ivWhatsapp,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar, @NonNull NestedScrollView scroll1,
            @NonNull TextView tvAddress, @NonNull TextView tvBusType, @NonNull TextView tvCode,
            @NonNull TextView tvEmail, @NonNull TextView tvGst, @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull TextView tvPerson, @NonNull TextView tvPincode, @NonNull TextView tvRoute) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.btEdit = btEdit;
        this.btFollowUp = btFollowUp;
        this.imageView = imageView;
        this.ivCall1 = ivCall1;
        this.ivWhatsapp = ivWhatsapp;
        this.layoutToolbar = layoutToolbar;
        this.progressbar = progressbar;
        this.scroll1 = scroll1;
        this.tvAddress = tvAddress;
        this.tvBusType = tvBusType;
        this.tvCode = tvCode;
        this.tvEmail = tvEmail;
        this.tvGst = tvGst;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPerson = tvPerson;
        this.tvPincode = tvPincode;
        this.tvRoute = tvRoute;
    }

    /**
     * Narrows the ViewBinding root to ConstraintLayout, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without a parent, so attaching it is the caller's job.
     */
    @NonNull
    public static ActivityLeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because inflating attached
        // would return the parent, not the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_lead_details, parent, false);
        // Adding to the parent happens manually after inflation, so a null parent with
        // attachToParent true fails at this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nineteen lookups run in field order, and the first miss stops the rest. With both tvGst and
     * tvName missing, the exception names tvGst, since tvGst is checked first.
     */
    @NonNull
    public static ActivityLeadDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception below.
        int id;
        missingId: {
            id = R.id.bottom_layoutLayout;
            MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutLayout == null) {
                break missingId;
            }

            id = R.id.btEdit;
            Button btEdit = ViewBindings.findChildViewById(rootView, id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.btFollowUp;
            Button btFollowUp = ViewBindings.findChildViewById(rootView, id);
            if (btFollowUp == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivCall1;
            ImageView ivCall1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCall1 == null) {
                break missingId;
            }

            id = R.id.ivWhatsapp;
            ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped right after it is found, so an exception from
            // CustomToolbarBinding.bind leaves bind before progressbar and the text views are
            // checked.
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

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBusType;
            TextView tvBusType = ViewBindings.findChildViewById(rootView, id);
            if (tvBusType == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvGst;
            TextView tvGst = ViewBindings.findChildViewById(rootView, id);
            if (tvGst == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tvPincode;
            TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
            if (tvPincode == null) {
                break missingId;
            }

            // tvRoute is the final lookup; once it passes, every constructor argument is known to
            // be non-null.
            id = R.id.tvRoute;
            TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new ActivityLeadDetailsBinding((ConstraintLayout) rootView, bottomLayoutLayout, btEdit, btFollowUp,
                    imageView, ivCall1, ivWhatsapp, binding_layoutToolbar, progressbar, scroll1, tvAddress, tvBusType,
                    tvCode, tvEmail, tvGst, tvMobile, tvName, tvPerson, tvPincode, tvRoute);
        }
        // Resolves the failed id to a full name such as com.mivitra.traktive:id/ivWhatsapp;
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence surfaces as a NullPointerException carrying, for example, "Missing required
        // view with ID: com.mivitra.traktive:id/tvPincode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
