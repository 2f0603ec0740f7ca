/*
 * Connects the activity_edit_order layout to typed references for nineteen required children.
 * These are a card, two buttons, a progress bar, five TextInputLayouts, four TextInputEditTexts, a
 * party auto-complete field, a RecyclerView, a NestedScrollView, two text views and the toolbar.
 * The inflate methods build the tree from the layout resource and pass its root to bind, which
 * finds each child by id in a fixed order. bind builds the object only when every child exists; at
 * the first missing one it stops and throws a NullPointerException naming that id. The toolbar is
 * kept as a CustomToolbarBinding made from its view. Apart from that, the object holds only
 * references to the views it found.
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
 * The constructor is private and bind passes only non-null views, so each field is set exactly
 * once and is never null.
 */
public final class ActivityEditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btAddProduct;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputLayout discountTil;

  @NonNull
  public final TextInputLayout empNameTil;

  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final TextInputEditText etEmpName;

  /**
   * Typed as MaterialAutoCompleteTextView, not TextInputEditText like etDiscount or etSubtotal, so
   * its auto-complete methods are reachable without a cast.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etParty;

  @NonNull
  public final TextInputEditText etPartyMobile;

  @NonNull
  public final TextInputEditText etSubtotal;

  /**
   * A nested binding built from the view with id layout_toolbar; the raw toolbar view is not kept
   * as a field.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout partyMobileTil;

  @NonNull
  public final TextInputLayout partyTil;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scroll1;

  @NonNull
  public final TextInputLayout subtotalTil;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvEditProducts;

  /**
   * Arguments come in the same order as the lookups in bind. Swapping two parameters of the same
   * type, such as two of the TextInputLayouts, would still compile but would put views in the
   * wrong fields.
   */
  private ActivityEditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btAddProduct,
      @NonNull Button btSave, @NonNull ProgressBar centerLoader,
      @NonNull TextInputLayout discountTil, @NonNull TextInputLayout empNameTil,
      @NonNull TextInputEditText etDiscount, @NonNull TextInputEditText etEmpName,
      @NonNull MaterialAutoCompleteTextView etParty, @NonNull TextInputEditText etPartyMobile,
      @NonNull TextInputEditText etSubtotal, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextInputLayout partyMobileTil, @NonNull TextInputLayout partyTil,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scroll1,
      @NonNull TextInputLayout subtotalTil, @NonNull TextView tvDatePicker,
      @NonNull TextView tvEditProducts) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btAddProduct = btAddProduct;
    this.btSave = btSave;
    this.centerLoader = centerLoader;
    this.discountTil = discountTil;
    this.empNameTil = empNameTil;
    this.etDiscount = etDiscount;
    this.etEmpName = etEmpName;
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

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // When attachToParent is true, the root is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its id is reported below.
    int id;
    // With nineteen lookups, the order here decides which id is named when several are missing.
    // For example, a layout lacking both btSave and etParty reports btSave, because btSave is
    // looked up first.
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

      id = R.id.emp_name_til;
      TextInputLayout empNameTil = ViewBindings.findChildViewById(rootView, id);
      if (empNameTil == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      TextInputEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etEmpName;
      TextInputEditText etEmpName = ViewBindings.findChildViewById(rootView, id);
      if (etEmpName == null) {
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
      // Looked up as a plain View, because only the nested binding built from it is kept.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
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
      // Only finds the RecyclerView; this class sets no adapter or layout manager on it.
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

      // Reached only when all nineteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEditOrderBinding((ConstraintLayout) rootView, bottomLayoutLayout,
          btAddProduct, btSave, centerLoader, discountTil, empNameTil, etDiscount, etEmpName,
          etParty, etPartyMobile, etSubtotal, binding_layoutToolbar, partyMobileTil, partyTil,
          rvProducts, scroll1, subtotalTil, tvDatePicker, tvEditProducts);
    }
    // getResourceName gives "package:type/entry", e.g. "com.mivitra.traktive:id/etSubtotal",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
