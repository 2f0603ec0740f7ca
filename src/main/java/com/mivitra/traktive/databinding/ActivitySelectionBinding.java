/*
 * Binds the activity_selection layout: two TextViews for a from and a to date and four Buttons,
 * all under a ConstraintLayout root. bind looks the six ids up in the order the fields are
 * declared. It hands them to the private constructor only when none is null, so a binding never
 * holds a partial set. When a lookup fails, the labelled block is left early and a
 * NullPointerException names that id. The inflate overloads just create the view tree and pass it
 * to bind.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of the report selection screen.
 */
@SuppressWarnings("ALL")
public final class ActivitySelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromDatePicker;

  @NonNull
  public final TextView toDatePicker;

  @NonNull
  public final Button btAttendanceReport;

  @NonNull
  public final Button btOrdersReport;

  @NonNull
  public final Button btExpenseReport;

  @NonNull
  public final Button btDistanceReport;

  /**
   * The argument order matches the lookups in bind, where each argument has already been checked
   * for null.
   */
  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fromDatePicker, @NonNull TextView toDatePicker, @NonNull Button btAttendanceReport, @NonNull Button btOrdersReport, @NonNull Button btExpenseReport, @NonNull Button btDistanceReport) {
    this.rootView = rootView;
    this.fromDatePicker = fromDatePicker;
    this.toDatePicker = toDatePicker;
    this.btAttendanceReport = btAttendanceReport;
    this.btOrdersReport = btOrdersReport;
    this.btExpenseReport = btExpenseReport;
    this.btDistanceReport = btDistanceReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching happens below with addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent, only the first of them in
      // this order is reported.
      id = R.id.from_date_picker;
      TextView fromDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromDatePicker == null) {
        break missingId;
      }

      id = R.id.to_date_picker;
      TextView toDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (toDatePicker == null) {
        break missingId;
      }

      id = R.id.btAttendanceReport;
      Button btAttendanceReport = ViewBindings.findChildViewById(rootView, id);
      if (btAttendanceReport == null) {
        break missingId;
      }

      id = R.id.btOrdersReport;
      Button btOrdersReport = ViewBindings.findChildViewById(rootView, id);
      if (btOrdersReport == null) {
        break missingId;
      }

      id = R.id.btExpenseReport;
      Button btExpenseReport = ViewBindings.findChildViewById(rootView, id);
      if (btExpenseReport == null) {
        break missingId;
      }

      id = R.id.btDistanceReport;
      Button btDistanceReport = ViewBindings.findChildViewById(rootView, id);
      if (btDistanceReport == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, fromDatePicker, toDatePicker, btAttendanceReport, btOrdersReport, btExpenseReport, btDistanceReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
