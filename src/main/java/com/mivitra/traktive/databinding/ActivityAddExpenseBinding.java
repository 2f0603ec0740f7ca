/*
 * Binds the views of the activity_add_expense layout to typed, final fields, so callers reach them
 * without repeated lookups. A caller can use either inflate overload, which passes the new root to
 * bind, or can call bind on a root it already inflated. bind searches for each required child by
 * id in a fixed order and wraps the included toolbar in a CustomToolbarBinding. It either returns
 * a fully populated instance or throws NullPointerException naming the first id it could not find.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

/**
 * Every public field is final and is set once in the private constructor. An instance can only
 * come from bind or inflate, so it never holds a null view.
 */
public final class ActivityAddExpenseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextInputLayout categoryTil;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final MaterialAutoCompleteTextView etCategory;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included toolbar rather than its raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout noteTil;

  @NonNull
  public final ScrollView scroll1;

  @NonNull
  public final TextView tvDatePicker;

  private ActivityAddExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout amountTil, @NonNull MaterialCardView bottomLayoutLayout,
      @NonNull Button btSave, @NonNull TextInputLayout categoryTil,
      @NonNull ProgressBar centerLoader, @NonNull TextInputEditText etAmount,
      @NonNull MaterialAutoCompleteTextView etCategory, @NonNull TextInputEditText etNote,
      @NonNull ImageView imageView, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextInputLayout noteTil, @NonNull ScrollView scroll1,
      @NonNull TextView tvDatePicker) {
    this.rootView = rootView;
    this.amountTil = amountTil;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btSave = btSave;
    this.categoryTil = categoryTil;
    this.centerLoader = centerLoader;
    this.etAmount = etAmount;
    this.etCategory = etCategory;
    this.etNote = etNote;
    this.imageView = imageView;
    this.layoutToolbar = layoutToolbar;
    this.noteTil = noteTil;
    this.scroll1 = scroll1;
    this.tvDatePicker = tvDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no layout params from a container; use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it. The attach flag is fixed
    // to false because inflating with true would return parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpenseBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is then reported.
    int id;
    // Each step writes the id before searching, so a break leaves the failing id in id. Example:
    // if etAmount and etNote are both absent, the block exits at etAmount, and etNote is never
    // searched or reported.
    missingId: {
      id = R.id.amount_til;
      TextInputLayout amountTil = ViewBindings.findChildViewById(rootView, id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.category_til;
      TextInputLayout categoryTil = ViewBindings.findChildViewById(rootView, id);
      if (categoryTil == null) {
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

      id = R.id.etCategory;
      MaterialAutoCompleteTextView etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found; if a later view is missing, this nested
      // binding is dropped along with the rest.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.note_til;
      TextInputLayout noteTil = ViewBindings.findChildViewById(rootView, id);
      if (noteTil == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new ActivityAddExpenseBinding((ConstraintLayout) rootView, amountTil,
          bottomLayoutLayout, btSave, categoryTil, centerLoader, etAmount, etCategory, etNote,
          imageView, binding_layoutToolbar, noteTil, scroll1, tvDatePicker);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
