/*
 * Binds the activity_collection_details layout: a button, a loader, six TextInputEditText fields,
 * an ImageView and a scroll view. inflate creates the tree and hands it to bind. bind resolves the
 * ten children in declaration order and stops at the first one absent. It then throws with that
 * ID's resource name, so a successful result always has every field filled.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import com.mivitra.traktive.R;

/**
 * Holds the views of the collection detail screen.
 */
@SuppressWarnings("ALL")
public final class ActivityCollectionDetailsBinding implements ViewBinding {
  /**
   * The root passed to the constructor, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etMode;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etParty;

  @NonNull
  public final TextInputEditText etStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scroll1;

  /**
   * Private; only bind calls it, once all ten lookups have returned views.
   */
  private ActivityCollectionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEdit, @NonNull ProgressBar centerLoader, @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etDate, @NonNull TextInputEditText etMode, @NonNull TextInputEditText etNote, @NonNull TextInputEditText etParty, @NonNull TextInputEditText etStatus, @NonNull ImageView imageView, @NonNull NestedScrollView scroll1) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.centerLoader = centerLoader;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etMode = etMode;
    this.etNote = etNote;
    this.etParty = etParty;
    this.etStatus = etStatus;
    this.imageView = imageView;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching and makes it return the layout root, which bind
    // requires. The parent is joined only on request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the error path can name it.
    int id;
    missingId: {
      id = R.id.btEdit;
      // Each lookup searches the whole subtree under rootView; a null breaks out of the labelled
      // block at once.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMode;
      TextInputEditText etMode = ViewBindings.findChildViewById(rootView, id);
      if (etMode == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etParty;
      TextInputEditText etParty = ViewBindings.findChildViewById(rootView, id);
      if (etParty == null) {
        break missingId;
      }

      id = R.id.etStatus;
      TextInputEditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll1;
      NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // Only reached after ten successful lookups; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ActivityCollectionDetailsBinding((ConstraintLayout) rootView, btEdit, centerLoader, etAmount, etDate, etMode, etNote, etParty, etStatus, imageView, scroll1);
    }
    // Order decides which ID is reported: with etDate and etNote both missing, etAmount passes,
    // the search stops at etDate, and etNote is never looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
