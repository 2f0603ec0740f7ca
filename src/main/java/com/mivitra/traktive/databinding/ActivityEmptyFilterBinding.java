/*
 * Connects the activity_empty_filter layout to typed references for an apply button, a party
 * auto-complete field, a TextInputLayout and the toolbar. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks the four children up in order and builds the
 * object only if all are present. A missing child stops the lookups, and its resource name is
 * reported in a NullPointerException.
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

public final class ActivityEmptyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final MaterialAutoCompleteTextView etParty;

  /**
   * Stored as a nested binding made from the layout_toolbar view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout partyTil;

  private ActivityEmptyFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btApply,
      @NonNull MaterialAutoCompleteTextView etParty,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout partyTil) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.etParty = etParty;
    this.layoutToolbar = layoutToolbar;
    this.partyTil = partyTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its id is reported below.
    int id;
    // Order matters for the message: if both bt_apply and party_til are absent, only bt_apply is
    // reported.
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.etParty;
      MaterialAutoCompleteTextView etParty = ViewBindings.findChildViewById(rootView, id);
      if (etParty == null) {
        break missingId;
      }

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

      return new ActivityEmptyFilterBinding((ConstraintLayout) rootView, btApply, etParty,
          binding_layoutToolbar, partyTil);
    }
    // Reached only through a break; getResourceName turns the int id into a name such as
    // "com.mivitra.traktive:id/party_til".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
