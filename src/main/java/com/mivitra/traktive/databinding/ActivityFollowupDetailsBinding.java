/*
 * Gathers seventeen id-bearing views of the activity_followup_details layout and its
 * ConstraintLayout root into one immutable object. Inflating goes through inflate, which always
 * hands the new root to bind; a root obtained elsewhere can go to bind directly. bind resolves the
 * ids one after another in a fixed order, and a missing id throws at once instead of producing a
 * partly filled object. The included toolbar is exposed as a nested CustomToolbarBinding, so its
 * children are reached through that object rather than through this one.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityFollowupDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout; the field stays private so the root cannot be
     * swapped.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomLayoutLayout;

    @NonNull
    public final Button btEdit;

    @NonNull
    public final TextInputLayout commentsTil;

    @NonNull
    public final TextInputLayout dateTil;

    /**
     * Built by CustomToolbarBinding.bind from the view with id layout_toolbar; it is not the view
     * itself.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final TextInputLayout modeTil;

    @NonNull
    public final TextInputLayout nameTil;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final NestedScrollView scroll1;

    @NonNull
    public final TextInputLayout statusTil;

    @NonNull
    public final TextInputLayout timeTil;

    @NonNull
    public final TextInputEditText tvComment;

    @NonNull
    public final TextInputEditText tvLeadName;

    @NonNull
    public final TextInputEditText tvMode;

    @NonNull
    public final TextInputEditText tvStatus;

    @NonNull
    public final TextInputEditText tvTime;

    @NonNull
    public final TextInputEditText tvdate;

    /**
     * Reachable only from bind, which passes its references in the same order as the fields.
     */
    private ActivityFollowupDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btEdit,
            @NonNull TextInputLayout commentsTil, @NonNull TextInputLayout dateTil,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout modeTil,
            @NonNull TextInputLayout nameTil, @NonNull ProgressBar progressbar, @NonNull NestedScrollView scroll1,
            @NonNull TextInputLayout statusTil, @NonNull TextInputLayout timeTil, @NonNull TextInputEditText tvComment,
            @NonNull TextInputEditText tvLeadName, @NonNull TextInputEditText tvMode, @NonNull TextInputEditText tvStatus,
            @NonNull TextInputEditText tvTime, @NonNull TextInputEditText tvdate) {
        this.rootView = rootView;
        this.bottomLayoutLayout = bottomLayoutLayout;
        this.btEdit = btEdit;
        this.commentsTil = commentsTil;
        this.dateTil = dateTil;
        this.layoutToolbar = layoutToolbar;
        this.modeTil = modeTil;
        this.nameTil = nameTil;
        this.progressbar = progressbar;
        this.scroll1 = scroll1;
        this.statusTil = statusTil;
        this.timeTil = timeTil;
        this.tvComment = tvComment;
        this.tvLeadName = tvLeadName;
        this.tvMode = tvMode;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvdate = tvdate;
    }

    /**
     * Returns the same root that bind received, so getRoot on two bindings of one view gives the
     * same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the other overload with no parent and no attachment; the caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityFollowupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when a parent is given, since inflating with attachToRoot true
        // would return the parent, which bind cannot resolve these ids against as a root.
        View root = inflater.inflate(R.layout.activity_followup_details, parent, false);
        // Attaching is a separate addView after inflation, which needs parent to be non-null
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching, so when a view is absent, id still holds that
     * view's resource id for the message built after the block.
     */
    @NonNull
    public static ActivityFollowupDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception below.
        int id;
        missingId: {
            // Lookups follow field order, so if both bottom_layoutLayout and tvdate are missing,
            // only bottom_layoutLayout is reported.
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

            id = R.id.comments_til;
            TextInputLayout commentsTil = ViewBindings.findChildViewById(rootView, id);
            if (commentsTil == null) {
                break missingId;
            }

            id = R.id.date_til;
            TextInputLayout dateTil = ViewBindings.findChildViewById(rootView, id);
            if (dateTil == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Called before mode_til is searched, so any exception from the toolbar binding
            // surfaces ahead of checks on the remaining sixteen-id sequence's later entries.
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

            id = R.id.mode_til;
            TextInputLayout modeTil = ViewBindings.findChildViewById(rootView, id);
            if (modeTil == null) {
                break missingId;
            }

            id = R.id.name_til;
            TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
            if (nameTil == null) {
                break missingId;
            }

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

            id = R.id.status_til;
            TextInputLayout statusTil = ViewBindings.findChildViewById(rootView, id);
            if (statusTil == null) {
                break missingId;
            }

            id = R.id.time_til;
            TextInputLayout timeTil = ViewBindings.findChildViewById(rootView, id);
            if (timeTil == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextInputEditText tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvLeadName;
            TextInputEditText tvLeadName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadName == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextInputEditText tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextInputEditText tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextInputEditText tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // tvdate is the last of the seventeen checks; reaching past it means every field below
            // is non-null.
            id = R.id.tvdate;
            TextInputEditText tvdate = ViewBindings.findChildViewById(rootView, id);
            if (tvdate == null) {
                break missingId;
            }

            // The cast comes after every lookup has passed, so a root of another type fails here
            // with ClassCastException rather than with the missing-view message.
            return new ActivityFollowupDetailsBinding((ConstraintLayout) rootView, bottomLayoutLayout, btEdit,
                    commentsTil, dateTil, binding_layoutToolbar, modeTil, nameTil, progressbar, scroll1, statusTil,
                    timeTil, tvComment, tvLeadName, tvMode, tvStatus, tvTime, tvdate);
        }
        // Turns the numeric id into its full name, for example com.mivitra.traktive:id/time_til.
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message reads, for example, "Missing required
        // view with ID: com.mivitra.traktive:id/tvComment".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
