/*
 * Maps the activity_create_route_plan layout onto final, typed view fields, including the list
 * view rvRoutes and the included toolbar. Both inflate overloads inflate that layout and funnel
 * the root into bind. bind fetches each view by ID, fails on the first one missing, and only then
 * builds the instance. Callers keep the returned object and use its fields for as long as that
 * view tree lives.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

/**
 * Instances exist only through bind, since the constructor is private. Each instance belongs to
 * exactly one inflated tree.
 */
public final class ActivityCreateRoutePlanBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind guarantees it is a ConstraintLayout by casting the root
   * when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btStops;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextInputLayout destinationTil;

  @NonNull
  public final TextInputLayout distTil;

  @NonNull
  public final MaterialAutoCompleteTextView etDestination;

  @NonNull
  public final TextInputEditText etDistance;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final MaterialAutoCompleteTextView etStartFrom;

  /**
   * Holds the nested binding of the included toolbar rather than the include view itself, so
   * toolbar widgets are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final ScrollView scroll1;

  @NonNull
  public final TextInputLayout startFromTil;

  @NonNull
  public final TextView tvDatePicker;

  /**
   * Assigns the fields in the order they are declared and performs no validation. bind calls it
   * only once all sixteen lookups have produced views.
   */
  private ActivityCreateRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btSave,
      @NonNull Button btStops, @NonNull ProgressBar centerLoader,
      @NonNull TextInputLayout destinationTil, @NonNull TextInputLayout distTil,
      @NonNull MaterialAutoCompleteTextView etDestination,
      @NonNull TextInputEditText etDistance, @NonNull TextInputEditText etName,
      @NonNull MaterialAutoCompleteTextView etStartFrom,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout nameTil,
      @NonNull RecyclerView rvRoutes, @NonNull ScrollView scroll1,
      @NonNull TextInputLayout startFromTil, @NonNull TextView tvDatePicker) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btSave = btSave;
    this.btStops = btStops;
    this.centerLoader = centerLoader;
    this.destinationTil = destinationTil;
    this.distTil = distTil;
    this.etDestination = etDestination;
    this.etDistance = etDistance;
    this.etName = etName;
    this.etStartFrom = etStartFrom;
    this.layoutToolbar = layoutToolbar;
    this.nameTil = nameTil;
    this.rvRoutes = rvRoutes;
    this.scroll1 = scroll1;
    this.startFromTil = startFromTil;
    this.tvDatePicker = tvDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCreateRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the tree itself. When attachToParent is true, the code adds the
   * root to parent before binding, and parent must then be non-null.
   */
  @NonNull
  public static ActivityCreateRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_route_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the views in the listed order and records each ID in id before the search, so a
   * failed search leaves id naming the culprit. Example: if every view through etStartFrom is
   * present but layout_toolbar is absent, the break leaves id equal to R.id.layout_toolbar, and
   * that is the name in the exception message.
   */
  @NonNull
  public static ActivityCreateRoutePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.btStops;
      Button btStops = ViewBindings.findChildViewById(rootView, id);
      if (btStops == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.destination_til;
      TextInputLayout destinationTil = ViewBindings.findChildViewById(rootView, id);
      if (destinationTil == null) {
        break missingId;
      }

      id = R.id.dist_til;
      TextInputLayout distTil = ViewBindings.findChildViewById(rootView, id);
      if (distTil == null) {
        break missingId;
      }

      id = R.id.etDestination;
      MaterialAutoCompleteTextView etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.etDistance;
      TextInputEditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etStartFrom;
      MaterialAutoCompleteTextView etStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (etStartFrom == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is fetched as a generic View, because its contents are bound by
      // CustomToolbarBinding.bind just below, not here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.startFrom_til;
      TextInputLayout startFromTil = ViewBindings.findChildViewById(rootView, id);
      if (startFromTil == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups. A differently typed root
      // therefore fails with ClassCastException, not a missing-view message.
      return new ActivityCreateRoutePlanBinding((ConstraintLayout) rootView, bottomLayoutLayout,
          btSave, btStops, centerLoader, destinationTil, distTil, etDestination, etDistance, etName,
          etStartFrom, binding_layoutToolbar, nameTil, rvRoutes, scroll1, startFromTil,
          tvDatePicker);
    }
    // Reached only after a break. The numeric id is converted to its resource name so the error
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
