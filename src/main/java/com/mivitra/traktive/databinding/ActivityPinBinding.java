/*
 * Wraps the activity_pin layout in an object whose fields point at its button, PIN edit text, text
 * input layout, heading and included toolbar. The inflate overloads build the view tree and pass
 * its root to bind. bind checks five ids one after another and returns a binding only when all
 * five resolve, so a returned instance always has every field set.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityPinBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btLogin;
    public final TextInputEditText etPin;
    public final CustomToolbarBinding layoutToolbar;
    public final TextInputLayout pinTil;
    public final TextView tvheading;

    private ActivityPinBinding(ConstraintLayout rootView, Button btLogin, TextInputEditText etPin,
            CustomToolbarBinding layoutToolbar, TextInputLayout pinTil, TextView tvheading) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.etPin = etPin;
        this.layoutToolbar = layoutToolbar;
        this.pinTil = pinTil;
        this.tvheading = tvheading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPinBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent is supplied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Even when attaching, false goes to the inflater and the view is added afterwards by
        // hand, so attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPinBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.btLogin;
        // Lookups run btLogin, et_pin, layout_toolbar, pin_til, tvheading, each only after the one
        // before it succeeded. If et_pin and tvheading are both missing, the exception names
        // et_pin.
        Button btLogin = (Button) ViewBindings.findChildViewById(view, R.id.btLogin);
        if (btLogin != null) {
            missingId = R.id.et_pin;
            TextInputEditText etPin = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_pin);
            if (etPin != null) {
                missingId = R.id.layout_toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                if (toolbarView != null) {
                    // The toolbar's root is wrapped by CustomToolbarBinding.bind, so its own
                    // children are reached through layoutToolbar, not through fields of this
                    // class.
                    CustomToolbarBinding layoutToolbar = CustomToolbarBinding.bind(toolbarView);
                    missingId = R.id.pin_til;
                    TextInputLayout pinTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.pin_til);
                    if (pinTil != null) {
                        missingId = R.id.tvheading;
                        TextView tvheading = (TextView) ViewBindings.findChildViewById(view, R.id.tvheading);
                        if (tvheading != null) {
                            // The cast of the root means the layout's top element must be a
                            // ConstraintLayout.
                            return new ActivityPinBinding((ConstraintLayout) view, btLogin, etPin, layoutToolbar,
                                    pinTil, tvheading);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name, e.g. "com.mivitra.traktive:id/pin_til" when
        // the text input layout is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
