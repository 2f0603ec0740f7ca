/*
 * Binds activity_set_login_pin: a TextInputEditText for the PIN plus a save Button and a clear
 * Button, under a ConstraintLayout root. bind resolves et_pin, btSave and btClearPin in that order
 * and constructs the binding only once all three are present. Otherwise it throws a
 * NullPointerException that names the first id not found. Both inflate overloads end in bind.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import com.mivitra.traktive.R;

/**
 * Holds the views of the login PIN screen.
 */
@SuppressWarnings("ALL")
public final class ActivitySetLoginPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btClearPin;

  private ActivitySetLoginPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etPin, @NonNull Button btSave, @NonNull Button btClearPin) {
    this.rootView = rootView;
    this.etPin = etPin;
    this.btSave = btSave;
    this.btClearPin = btClearPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created detached and added afterwards, so one path serves both attach and
   * no-attach calls. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySetLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_login_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btClearPin;
      Button btClearPin = ViewBindings.findChildViewById(rootView, id);
      if (btClearPin == null) {
        break missingId;
      }

      return new ActivitySetLoginPinBinding((ConstraintLayout) rootView, etPin, btSave, btClearPin);
    }
    // Reached only by break. id still holds the lookup that returned null, for example
    // R.id.btClearPin if only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
