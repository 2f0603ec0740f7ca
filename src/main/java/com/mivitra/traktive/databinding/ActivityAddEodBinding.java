/*
 * Binds the views of the activity_add_eod layout. inflate builds the view tree and passes it to
 * bind, which looks up each required child by ID in a fixed order. Only when all five are found
 * does it wrap them, with the root, in a new instance. The first ID not found ends the lookup and
 * is reported by name in a NullPointerException.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.mivitra.traktive.R;

/**
 * Holds the views of the end-of-day add and edit screens.
 */
@SuppressWarnings("ALL")
public final class ActivityAddEodBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final TextView tvDatePicker;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityAddEodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave, @NonNull ProgressBar centerLoader, @NonNull EditText etRemarks, @NonNull TextInputLayout remarksTil, @NonNull TextView tvDatePicker) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.centerLoader = centerLoader;
    this.etRemarks = etRemarks;
    this.remarksTil = remarksTil;
    this.tvDatePicker = tvDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; it is added to
    // the parent by hand afterwards. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_eod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEodBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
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

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.remarks_til;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityAddEodBinding((ConstraintLayout) rootView, btSave, centerLoader, etRemarks, remarksTil, tvDatePicker);
    }
    // If etRemarks is missing, the lookups of btSave and center_loader pass, id holds
    // R.id.etRemarks, and the message ends in a name of the form package:id/etRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
