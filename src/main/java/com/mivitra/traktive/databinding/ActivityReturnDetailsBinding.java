/*
 * Binds the activity_return_details layout, whose ConstraintLayout root holds four TextInputLayout
 * and four TextInputEditText views, a RecyclerView, a NestedScrollView, a button, a loader, a card
 * and an included toolbar. inflate creates the layout and passes its root to bind. bind looks up
 * fourteen ids in order, wraps the toolbar view in a CustomToolbarBinding, and constructs the
 * instance only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find, so each looked-up view field of a built instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

public final class ActivityReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputLayout dateTil;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etParty;

  @NonNull
  public final TextInputEditText etStatus;

  @NonNull
  public final TextInputEditText etSubtotal;

  /**
   * A nested binding built from the view at layout_toolbar, so toolbar children are reached
   * through this object rather than found again by id.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout partyTil;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scroll1;

  @NonNull
  public final TextInputLayout statusTil;

  @NonNull
  public final TextInputLayout subtotalTil;

  /**
   * Takes fifteen arguments in a fixed order that the call in bind must match. Several of them
   * share a type (four TextInputLayout, four TextInputEditText), so swapping two still compiles
   * but silently binds the wrong view to a field.
   */
  private ActivityReturnDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btEdit,
      @NonNull ProgressBar centerLoader, @NonNull TextInputLayout dateTil,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etParty,
      @NonNull TextInputEditText etStatus, @NonNull TextInputEditText etSubtotal,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout partyTil,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scroll1,
      @NonNull TextInputLayout statusTil, @NonNull TextInputLayout subtotalTil) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btEdit = btEdit;
    this.centerLoader = centerLoader;
    this.dateTil = dateTil;
    this.etDate = etDate;
    this.etParty = etParty;
    this.etStatus = etStatus;
    this.etSubtotal = etSubtotal;
    this.layoutToolbar = layoutToolbar;
    this.partyTil = partyTil;
    this.rvProducts = rvProducts;
    this.scroll1 = scroll1;
    this.statusTil = statusTil;
    this.subtotalTil = subtotalTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can take layout params from it;
    // the explicit addView below does the attaching. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only a break reaches the code after this block. For example, if etStatus is absent, id
    // equals R.id.etStatus when the break fires, the six views already found are dropped, and that
    // id is the one reported.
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

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.date_til;
      TextInputLayout dateTil = ViewBindings.findChildViewById(rootView, id);
      if (dateTil == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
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

      id = R.id.etSubtotal;
      TextInputEditText etSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (etSubtotal == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and null-checked like the others; only after that
      // check is it wrapped in its own binding.
      id = R.id.layout_toolbar;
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
      NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.status_til;
      TextInputLayout statusTil = ViewBindings.findChildViewById(rootView, id);
      if (statusTil == null) {
        break missingId;
      }

      id = R.id.subtotal_til;
      TextInputLayout subtotalTil = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTil == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; passing any other view type
      // throws ClassCastException here, after all fourteen lookups succeed.
      return new ActivityReturnDetailsBinding((ConstraintLayout) rootView, bottomLayoutLayout,
          btEdit, centerLoader, dateTil, etDate, etParty, etStatus, etSubtotal, binding_layoutToolbar,
          partyTil, rvProducts, scroll1, statusTil, subtotalTil);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.mivitra.traktive:id/btEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result honest: a layout that
    // lacks a required view fails at bind time rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
