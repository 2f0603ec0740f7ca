/*
 * Binds the activity_attendance_reports layout, which includes a CalendarView from the applandeo
 * library and four TextInputEditText fields. inflate always goes through bind. bind checks eight
 * IDs in turn inside a labelled block, and a null result breaks out to the error path. Only a full
 * set builds the instance around the ConstraintLayout root.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.mivitra.traktive.R;

/**
 * Holds the views of the attendance report screen.
 */
@SuppressWarnings("ALL")
public final class ActivityAttendanceReportsBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSignup;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextInputEditText etAbsentDays;

  @NonNull
  public final TextInputEditText etLeaves;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPresentDays;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scroll1;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityAttendanceReportsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btSignup, @NonNull CalendarView calendarView, @NonNull TextInputEditText etAbsentDays, @NonNull TextInputEditText etLeaves, @NonNull TextInputEditText etName, @NonNull TextInputEditText etPresentDays, @NonNull ProgressBar progressbar, @NonNull NestedScrollView scroll1) {
    this.rootView = rootView;
    this.btSignup = btSignup;
    this.calendarView = calendarView;
    this.etAbsentDays = etAbsentDays;
    this.etLeaves = etLeaves;
    this.etName = etName;
    this.etPresentDays = etPresentDays;
    this.progressbar = progressbar;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityAttendanceReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than the parent, which bind
    // needs. The parent is then added to only when asked, and must not be null in that case.
    View root = inflater.inflate(R.layout.activity_attendance_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceReportsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view being searched for when a break happens.
    int id;
    missingId: {
      id = R.id.bt_signup;
      // findChildViewById searches rootView's descendants for the ID; a null here jumps past every
      // later lookup to the error below.
      MaterialButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.etAbsentDays;
      TextInputEditText etAbsentDays = ViewBindings.findChildViewById(rootView, id);
      if (etAbsentDays == null) {
        break missingId;
      }

      id = R.id.etLeaves;
      TextInputEditText etLeaves = ViewBindings.findChildViewById(rootView, id);
      if (etLeaves == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPresentDays;
      TextInputEditText etPresentDays = ViewBindings.findChildViewById(rootView, id);
      if (etPresentDays == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll1;
      NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; any other type
      // fails here with a ClassCastException.
      return new ActivityAttendanceReportsBinding((ConstraintLayout) rootView, btSignup, calendarView, etAbsentDays, etLeaves, etName, etPresentDays, progressbar, scroll1);
    }
    // With calendarView missing, the bt_signup lookup has passed, id holds R.id.calendarView, and
    // the exception names that ID; the six later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
