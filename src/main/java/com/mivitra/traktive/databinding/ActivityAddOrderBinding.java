/*
 * Binds the views of the activity_add_order layout to final fields: party and party mobile inputs,
 * discount and subtotal inputs, a product list, add, delete and save buttons, a loader, two text
 * views and an included toolbar. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root they inflated themselves. bind searches for all
 * eighteen required children in a fixed order. It throws NullPointerException naming the first id
 * it cannot find; otherwise it returns an instance with every field set.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

/**
 * Instances exist only through bind, which null-checks each view before the private constructor
 * runs. No field of a returned binding is null, and none can be reassigned.
 */
public final class ActivityAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btAddProduct;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputLayout discountTil;

  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final MaterialAutoCompleteTextView etParty;

  @NonNull
  public final TextInputEditText etPartyMobile;

  @NonNull
  public final TextInputEditText etSubtotal;

  /**
   * Binding for the included toolbar; its inner views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout partyMobileTil;

  @NonNull
  public final TextInputLayout partyTil;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Typed as NestedScrollView here, while the field of the same name in the expense and leave
   * bindings is a ScrollView, so its declared type differs between those bindings.
   */
  @NonNull
  public final NestedScrollView scroll1;

  @NonNull
  public final TextInputLayout subtotalTil;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvEditProducts;

  /**
   * Called only from bind, with eighteen views that have all passed their null checks plus the
   * root cast to ConstraintLayout.
   */
  private ActivityAddOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btAddProduct,
      @NonNull Button btDelete, @NonNull Button btSave, @NonNull ProgressBar centerLoader,
      @NonNull TextInputLayout discountTil, @NonNull TextInputEditText etDiscount,
      @NonNull MaterialAutoCompleteTextView etParty, @NonNull TextInputEditText etPartyMobile,
      @NonNull TextInputEditText etSubtotal, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextInputLayout partyMobileTil, @NonNull TextInputLayout partyTil,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scroll1,
      @NonNull TextInputLayout subtotalTil, @NonNull TextView tvDatePicker,
      @NonNull TextView tvEditProducts) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btAddProduct = btAddProduct;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.centerLoader = centerLoader;
    this.discountTil = discountTil;
    this.etDiscount = etDiscount;
    this.etParty = etParty;
    this.etPartyMobile = etPartyMobile;
    this.etSubtotal = etSubtotal;
    this.layoutToolbar = layoutToolbar;
    this.partyMobileTil = partyMobileTil;
    this.partyTil = partyTil;
    this.rvProducts = rvProducts;
    this.scroll1 = scroll1;
    this.subtotalTil = subtotalTil;
    this.tvDatePicker = tvDatePicker;
    this.tvEditProducts = tvEditProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the root then carries no
   * container layout params.
   */
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attach stays false so the returned view is the layout
    // root, since inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is then reported.
    int id;
    // The id variable is set before each search so that a break carries the failing id out.
    // Example: if btDelete and rvProducts are both absent, the search stops at btDelete,
    // rvProducts is never looked up, and only btDelete's resource name reaches the message.
    missingId: {
      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.btAddProduct;
      Button btAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btAddProduct == null) {
        break missingId;
      }

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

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

      id = R.id.discount_til;
      TextInputLayout discountTil = ViewBindings.findChildViewById(rootView, id);
      if (discountTil == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      TextInputEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etParty;
      MaterialAutoCompleteTextView etParty = ViewBindings.findChildViewById(rootView, id);
      if (etParty == null) {
        break missingId;
      }

      id = R.id.etPartyMobile;
      TextInputEditText etPartyMobile = ViewBindings.findChildViewById(rootView, id);
      if (etPartyMobile == null) {
        break missingId;
      }

      id = R.id.etSubtotal;
      TextInputEditText etSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (etSubtotal == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found; if a later view is missing, bind throws
      // before this binding is used.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.party_mobile_til;
      TextInputLayout partyMobileTil = ViewBindings.findChildViewById(rootView, id);
      if (partyMobileTil == null) {
        break missingId;
      }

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

      id = R.id.subtotal_til;
      TextInputLayout subtotalTil = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTil == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      id = R.id.tvEditProducts;
      TextView tvEditProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProducts == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast still throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      return new ActivityAddOrderBinding((ConstraintLayout) rootView, bottomLayoutLayout,
          btAddProduct, btDelete, btSave, centerLoader, discountTil, etDiscount, etParty,
          etPartyMobile, etSubtotal, binding_layoutToolbar, partyMobileTil, partyTil, rvProducts,
          scroll1, subtotalTil, tvDatePicker, tvEditProducts);
    }
    // Only reached through a break; getResourceName converts the failing numeric id into its
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
