/*
 * Gives typed access to the views of the activity_location_date_filter layout: an apply button,
 * two text input layouts, two material auto-complete fields and the included toolbar. inflate
 * builds the layout and passes the root to bind, and bind also works on a view already inflated
 * from that layout. bind resolves six child ids in a fixed order and throws at the first missing
 * one, naming its resource. So a returned object always has all its fields filled, and the
 * references never change.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

@SuppressWarnings("ALL")
public final class ActivityLocationDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final TextInputLayout destinationTil;

  /**
   * Paired in the layout with destinationTil by name only; this field is looked up on its own id,
   * and nothing here ties the two together.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etDestination;

  @NonNull
  public final MaterialAutoCompleteTextView etStartFrom;

  /**
   * Binding of the included toolbar, not a view; it is created in bind from the child with id
   * layout_toolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout startFromTil;

  /**
   * Private, so objects come only from bind once every lookup has returned non-null.
   */
  private ActivityLocationDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btApply, @NonNull TextInputLayout destinationTil,
      @NonNull MaterialAutoCompleteTextView etDestination,
      @NonNull MaterialAutoCompleteTextView etStartFrom,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout startFromTil) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.destinationTil = destinationTil;
    this.etDestination = etDestination;
    this.etStartFrom = etStartFrom;
    this.layoutToolbar = layoutToolbar;
    this.startFromTil = startFromTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens only through the addView below; a
    // non-null parent still lets the inflater create layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_location_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDateFilterBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.bt_apply;
      // Each step sets id first and then looks it up, so after a break the value in id always
      // matches the missing view.
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.destination_til;
      TextInputLayout destinationTil = ViewBindings.findChildViewById(rootView, id);
      if (destinationTil == null) {
        break missingId;
      }

      id = R.id.etDestination;
      MaterialAutoCompleteTextView etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.etStartFrom;
      MaterialAutoCompleteTextView etStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (etStartFrom == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and bound by its own binding class, which resolves
      // its inner views.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.startFrom_til;
      TextInputLayout startFromTil = ViewBindings.findChildViewById(rootView, id);
      if (startFromTil == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityLocationDateFilterBinding((ConstraintLayout) rootView, btApply,
          destinationTil, etDestination, etStartFrom, binding_layoutToolbar, startFromTil);
    }
    // Only a break reaches this line. The numeric id becomes its resource name, so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
