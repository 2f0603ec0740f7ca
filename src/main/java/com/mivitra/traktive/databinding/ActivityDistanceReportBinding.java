/*
 * Connects the activity_distance_report layout to typed references for nine required children: two
 * cards, a button, a progress bar, four text views and the toolbar. inflate builds the tree from
 * the layout resource and hands the root to bind. bind looks the children up in a fixed order and
 * stops at the first one that is absent, reporting that id in a NullPointerException. The toolbar
 * is stored as a CustomToolbarBinding built from its view. The root is a RelativeLayout, and
 * getRoot returns it with that type.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

/**
 * Built only through bind, as the constructor is private, so no field is ever left null.
 */
public final class ActivityDistanceReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final MaterialButton btSignup;

  @NonNull
  public final MaterialCardView distanceLayout;

  @NonNull
  public final TextView fromDatePicker;

  /**
   * A nested binding, not a view; the toolbar's views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvFromTimePicker;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvToTimePicker;

  private ActivityDistanceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull MaterialButton btSignup,
      @NonNull MaterialCardView distanceLayout, @NonNull TextView fromDatePicker,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
      @NonNull TextView tvFromTimePicker, @NonNull TextView tvKm, @NonNull TextView tvToTimePicker) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btSignup = btSignup;
    this.distanceLayout = distanceLayout;
    this.fromDatePicker = fromDatePicker;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.tvFromTimePicker = tvFromTimePicker;
    this.tvKm = tvKm;
    this.tvToTimePicker = tvToTimePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone until the caller places
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_distance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceReportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its id is reported below.
    int id;
    // Lookups run in this order, so when several views are missing, only the first in the sequence
    // is named; bottom_layoutLayout is checked before bt_signup, and so on.
    missingId: {
      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      MaterialButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      MaterialCardView distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.from_date_picker;
      TextView fromDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromDatePicker == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found; the nested bind works on that view, not on
      // rootView.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_from_time_picker;
      TextView tvFromTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTimePicker == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_to_time_picker;
      TextView tvToTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToTimePicker == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new ActivityDistanceReportBinding((RelativeLayout) rootView, bottomLayoutLayout,
          btSignup, distanceLayout, fromDatePicker, binding_layoutToolbar, progressbar,
          tvFromTimePicker, tvKm, tvToTimePicker);
    }
    // For a missing date picker, the message reads "Missing required view with ID:
    // com.mivitra.traktive:id/from_date_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
