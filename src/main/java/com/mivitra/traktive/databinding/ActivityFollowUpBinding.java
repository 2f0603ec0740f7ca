/*
 * Builds an object of typed references to the views in the activity_follow_up layout: fourteen
 * views found by id, plus the root RelativeLayout. Both inflate methods end in bind, and code that
 * already holds a root view can call bind directly. bind looks up each id in a fixed order and
 * calls the private constructor only once every lookup has succeeded. As a result, no field of a
 * returned instance is ever null and none is reassigned. The toolbar entry is not a view but a
 * nested CustomToolbarBinding built from the included toolbar view.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityFollowUpBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btSignup;

    @NonNull
    public final ProgressBar centerLoader;

    @NonNull
    public final TextInputEditText etNote;

    /**
     * Holds a nested binding rather than a View, so the toolbar's own children are reached through
     * this object.
     */
    @NonNull
    public final CustomToolbarBinding layoutToolbar;

    @NonNull
    public final TextInputLayout noteTil;

    @NonNull
    public final RadioButton radioCall;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioMeet;

    @NonNull
    public final MaterialCardView rootLayout;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView status;

    @NonNull
    public final LinearLayout tilLayout;

    @NonNull
    public final TextView tvDatePicker;

    @NonNull
    public final TextView tvTimePicker;

    /**
     * Private, so bind is the only place an instance is made; the constructor checks nothing
     * because bind has already confirmed each reference.
     */
    private ActivityFollowUpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btSignup,
            @NonNull ProgressBar centerLoader, @NonNull TextInputEditText etNote,
            @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout noteTil,
            @NonNull RadioButton radioCall, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMeet,
            @NonNull MaterialCardView rootLayout, @NonNull ScrollView scroll, @NonNull TextView status,
            @NonNull LinearLayout tilLayout, @NonNull TextView tvDatePicker, @NonNull TextView tvTimePicker) {
        this.rootView = rootView;
        this.btSignup = btSignup;
        this.centerLoader = centerLoader;
        this.etNote = etNote;
        this.layoutToolbar = layoutToolbar;
        this.noteTil = noteTil;
        this.radioCall = radioCall;
        this.radioGroup = radioGroup;
        this.radioMeet = radioMeet;
        this.rootLayout = rootLayout;
        this.scroll = scroll;
        this.status = status;
        this.tilLayout = tilLayout;
        this.tvDatePicker = tvDatePicker;
        this.tvTimePicker = tvTimePicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout parameters
     * from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
        // returns the parent rather than the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.activity_follow_up, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields, and the first absent id ends the sequence. If both
     * et_note and status are missing, the message names et_note and status is never checked.
     */
    @NonNull
    public static ActivityFollowUpBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception below.
        int id;
        missingId: {
            id = R.id.bt_signup;
            MaterialButton btSignup = ViewBindings.findChildViewById(rootView, id);
            if (btSignup == null) {
                break missingId;
            }

            id = R.id.center_loader;
            ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
            if (centerLoader == null) {
                break missingId;
            }

            id = R.id.et_note;
            TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped as soon as it is found, so an exception from
            // CustomToolbarBinding.bind leaves this method before note_til and the later ids are
            // looked up.
            CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

            id = R.id.note_til;
            TextInputLayout noteTil = ViewBindings.findChildViewById(rootView, id);
            if (noteTil == null) {
                break missingId;
            }

            id = R.id.radioCall;
            RadioButton radioCall = ViewBindings.findChildViewById(rootView, id);
            if (radioCall == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioMeet;
            RadioButton radioMeet = ViewBindings.findChildViewById(rootView, id);
            if (radioMeet == null) {
                break missingId;
            }

            id = R.id.root_layout;
            MaterialCardView rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.til_layout;
            LinearLayout tilLayout = ViewBindings.findChildViewById(rootView, id);
            if (tilLayout == null) {
                break missingId;
            }

            id = R.id.tv_date_picker;
            TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePicker == null) {
                break missingId;
            }

            id = R.id.tv_time_picker;
            TextView tvTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePicker == null) {
                break missingId;
            }

            // The cast runs only after all fourteen lookups pass, so a root that is not a
            // RelativeLayout gets through every id check and then fails here with
            // ClassCastException.
            return new ActivityFollowUpBinding((RelativeLayout) rootView, btSignup, centerLoader, etNote,
                    binding_layoutToolbar, noteTil, radioCall, radioGroup, radioMeet, rootLayout, scroll, status,
                    tilLayout, tvDatePicker, tvTimePicker);
        }
        // getResourceName turns the int id into the readable package:type/entry form, for example
        // com.mivitra.traktive:id/bt_signup, and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException rather than a layout-specific type,
        // with a message such as "Missing required view with ID:
        // com.mivitra.traktive:id/tv_time_picker".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
